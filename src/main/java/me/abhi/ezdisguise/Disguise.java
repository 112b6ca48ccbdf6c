/*
 * Plugin entry point: onEnable records the instance, loads the Vault Chat service, binds both
 * commands to their executors and registers PlayerListener.
 */
package me.abhi.ezdisguise;

import java.util.*;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.plugin.java.JavaPlugin;

public class Disguise extends JavaPlugin {

	private static Disguise instance;
	public Chat chat;
	public Map<String, UUID> disguiseNames = new HashMap<>();
	public Map<UUID, String> realName = new HashMap<>();

	/**
	 * Returns null until onEnable has run.
	 */
	public static Disguise getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		// Null if no Chat provider is registered.
		chat = getServer().getServicesManager().load(Chat.class);
		getCommand("checkdisguise").setExecutor(new CheckDisguiseCommand());
		getCommand("disguisereload").setExecutor(new DisguiseReloadCommand());
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
	}
}
