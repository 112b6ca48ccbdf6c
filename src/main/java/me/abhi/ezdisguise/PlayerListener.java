/*
 * Rebuilds each chat message's format from the configured chat template, filling {name} with the
 * player's name. When the shared plugin has a chat hook, it changes the format only if custom-chat
 * is enabled, and fills {prefix} and {suffix} from that hook. Without a hook, it always applies
 * the template with both tags removed.
 */
package me.abhi.ezdisguise;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerListener implements Listener {

	private Disguise disguise = Disguise.getInstance();

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player player = e.getPlayer();
		if (disguise.chat != null) {
			if (disguise.getConfig().getBoolean("custom-chat")) {
				// The message goes in through the format argument so that '%' in chat stays literal
				String format = ChatColor.translateAlternateColorCodes('&',
						disguise.getConfig().getString("chat"))
						.replace("{name}", player.getName())
						.replace("{message}", "%2$s");
				// The prefix is looked up only when the tag is present, and a null prefix becomes
				// empty text so the raw tag never shows.
				if (format.contains("{prefix}")) {
					if (disguise.chat.getPlayerPrefix(player) != null) {
						format = format.replace(
								"{prefix}",
								ChatColor.translateAlternateColorCodes('&',
										disguise.chat.getPlayerPrefix(player)));
					} else {
						format = format.replace("{prefix}", "");
					}
				}
				// This mirrors the prefix handling, reading the suffix from the same chat hook.
				if (format.contains("{suffix}")) {
					if (disguise.chat.getPlayerSuffix(player) != null) {
						format = format.replace(
								"{suffix}",
								ChatColor.translateAlternateColorCodes('&',
										disguise.chat.getPlayerSuffix(player)));
					} else {
						format = format.replace("{suffix}", "");
					}
				}
				e.setFormat(format);
			}
		} else {
			// With no chat hook, custom-chat is not checked, so the configured template replaces
			// the server's default format every time.
			String format = ChatColor
					.translateAlternateColorCodes('&',
							disguise.getConfig().getString("chat"))
					.replace("{name}", player.getName())
					.replace("{message}", "%2$s")
					.replace("{prefix}", "").replace("{suffix}", "");
			e.setFormat(format);
		}
	}
}
