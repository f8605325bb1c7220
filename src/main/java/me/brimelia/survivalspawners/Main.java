package me.brimelia.survivalspawners;

import java.util.HashMap;

import org.bukkit.block.Block;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

	public SpawnerListener sl = new SpawnerListener(this);
	public SpawnerCommands sc = new SpawnerCommands(this);
	public Methods m = new Methods(this);
	public Main plugin = this;

	public HashMap<Block, Integer> spawning = new HashMap<Block, Integer>();

	public void onEnable(){

		plugin.getServer().getPluginManager().registerEvents(sl, this); //Registers SpawnerListener class
		plugin.getCommand("srspawner").setExecutor(sc);//Registers plugin commands
		plugin.getCommand("srset").setExecutor(sc);//Registers plugin commands
		plugin.getConfig();
		// Default recipes are written only when the Recipes section is missing, so edited config
		// values are kept. Both branches then register the recipes from config.
		if(!plugin.getConfig().contains("Recipes")){//check for recipes from config
			m.setConfigRecipeValues();//Sets recipe values in config if null
			m.addRecipesToBukkit();//adds recipes from config to the server on startup
		}else{
			m.addRecipesToBukkit();//adds recipes from config to the server on startup
		}
		// Spawner and Spawnegg defaults follow the same rule and are written only when absent.
		if(!plugin.getConfig().contains("Spawner")){//check for spawners from config
			m.setConfigSpawnerValues();//Sets spawners value in config if null
		}
		if(!plugin.getConfig().contains("Spawnegg")){//check for spawneggs from config
			m.setConfigSpawnEggValues();//Sets spawneggs value in config if null
		}
	}

	public void onDisable(){
		try{
			plugin.saveConfig();
			plugin.saveDefaultConfig();
		}catch(Exception e){}
	}
}
