// Stand-in for Bukkit's org.bukkit.Server: one world, one player, the plugins and the recipes.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{

	private final File folder;
	private final PluginManager pluginManager = new PluginManager(this);
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final World world = new World("world");
	private final Player player = new Player("player", new Location(world, 0.5, 64, 0.5));

	/** Sets up the server in the given folder; it becomes Bukkit.getServer(). */
	public Server(File folder){
		this.folder = folder;
		// Each new server replaces the last; Bukkit's setServer throws on a second server.
		Bukkit.server = this;
	}

	public File getWorldContainer(){
		return folder;
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	public World getWorld(String name){
		return world.getName().equals(name) ? world : null;
	}

	public Player getPlayerExact(String name){
		return player.getName().equals(name) ? player : null;
	}

	public boolean addRecipe(Recipe recipe){
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator(){
		return recipes.iterator();
	}

	/** Runs a command line without its slash; false when no plugin declares the command. */
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		final String[] words = commandLine.trim().split(" +");
		for(Plugin plugin : pluginManager.getPlugins()){
			final Command command = plugin instanceof JavaPlugin ? ((JavaPlugin) plugin).getCommand(words[0]) : null;
			if(command != null){
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return true;
			}
		}
		return false;
	}
}
