// Stand-in for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs a plugin from the console: each input line is a player name, then chat or a /command.
 * Unlike Bukkit, getPluginManager and getServicesManager return this server rather than separate
 * manager objects.
 */
public class Server {

	public static Map<Class<?>, Object> services = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		return this;
	}

	public Server getServicesManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public <T> T load(Class<T> service) {
		return service.cast(services.get(service));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			server.commands.put((String) name, new Command((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = server;
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.reloadConfig();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 2);
			Player player = new Player(words[0], Arrays.asList(args).contains(words[0]));
			if (words[1].startsWith("/")) {
				String[] command = words[1].substring(1).split(" ");
				server.commands.get(command[0]).execute(player, Arrays.copyOfRange(command, 1, command.length));
				continue;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
			for (Listener listener : server.listeners) {
				for (Method method : listener.getClass().getMethods()) {
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			player.sendMessage(String.format(event.getFormat(), words[0], words[1]));
		}
	}
}
