// Stand-in for Vault's API.
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

public interface Chat {

	String getPlayerPrefix(Player player);

	String getPlayerSuffix(Player player);
}
