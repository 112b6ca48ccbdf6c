/*
 * Handles /checkdisguise. After a permission check and a check for exactly one argument, it looks
 * the given name up in the shared plugin's disguiseNames map. It then passes the value found there
 * as the key into realName to fill the disguise-status message.
 */
package me.abhi.ezdisguise;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@SuppressWarnings("deprecation")
public class CheckDisguiseCommand implements CommandExecutor {

	private Disguise disguise = Disguise.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("checkdisguise")) {
			if (!sender.hasPermission("ezdisguise.checkdisguise")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', disguise.getConfig().getString("no-permission")));
				return true;
			}
			if (args.length != 1) {
				sender.sendMessage(ChatColor.RED
						+ "Usage: /checkdisguise <name>");
				return true;
			}
			String name = args[0];
			// A null result covers both an unknown name and a name mapped to null, and either one
			// ends here with the not-disguised message.
			if (disguise.disguiseNames.get(name) == null) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
						disguise.getConfig().getString("player-not-disguised")));
				return true;
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes(
					'&',
					disguise.getConfig().getString("disguise-status")
							.replace("{name}", name)
							.replace("{player}",
									disguise.realName.get(disguise.disguiseNames
											.get(name)))));
		}
		// Returning true, even for a command name that does not match, stops Bukkit from echoing
		// the usage text.
		return true;
	}
}
