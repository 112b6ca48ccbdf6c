/*
 * Handles /disguisereload: a sender with the reload permission gets the shared plugin config
 * reloaded, then a confirmation message.
 */
package me.abhi.ezdisguise;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

@SuppressWarnings("deprecation")
public class DisguiseReloadCommand implements CommandExecutor {

	private Disguise disguise = Disguise.getInstance();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("disguisereload")) {
			if (!sender.hasPermission("ezdisguise.reload")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes(
						'&', disguise.getConfig().getString("no-permission")));
				return true;
			}
			// The reload runs before the reply is read, so the confirmation text itself comes from
			// the freshly loaded config.
			disguise.reloadConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
					disguise.getConfig().getString("config-reloaded")));
			return true;
		}
		return true;
	}
}
