// Stand-in for WorldGuard's GlobalRegionManager: asks the plugin's regions whether a player may build.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class GlobalRegionManager{

	private final WorldGuardPlugin plugin;

	public GlobalRegionManager(WorldGuardPlugin plugin){
		this.plugin = plugin;
	}

	public boolean canBuild(Player player, Block block){
		return plugin.canBuild(player, block);
	}
}
