// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public Server server;
	public File dataFolder;
	private FileConfiguration config;

	public abstract void onEnable();

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * File keys overwrite bundled top-level keys whole; Bukkit instead uses bundled values as
	 * per-path defaults.
	 */
	public void reloadConfig() {
		config = new FileConfiguration();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				config.putAll(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}
}
