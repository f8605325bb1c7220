// Stand-in for GroupManager's plugin: installed as GroupManager or EssentialsGroupManager; nodes are granted on the player.
package org.anjocaido.groupmanager;

import org.bukkit.plugin.java.JavaPlugin;

public class GroupManager extends JavaPlugin{
}
