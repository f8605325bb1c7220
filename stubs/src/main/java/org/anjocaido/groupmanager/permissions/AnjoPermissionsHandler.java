// Stand-in for GroupManager's AnjoPermissionsHandler: answers whether a node was granted to the player.
package org.anjocaido.groupmanager.permissions;

import org.bukkit.entity.Player;

public class AnjoPermissionsHandler{

	public AnjoPermissionsHandler(Object holder){
	}

	public boolean has(Player player, String node){
		return player.isPermissionSet(node);
	}
}
