// Stand-in for PermissionsEx's plugin: answers whether a node was granted to the player, whatever the player's op status.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionsEx extends JavaPlugin{

	public boolean has(Player player, String node){
		return player.isPermissionSet(node);
	}
}
