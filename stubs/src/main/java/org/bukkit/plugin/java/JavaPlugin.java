// Stand-in for Bukkit's org.bukkit.plugin.java.JavaPlugin: a plugin's server, commands, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin{

	private Server server;
	private String name;
	private ClassLoader loader;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private FileConfiguration config;

	/** What the server hands a plugin that it loads. */
	public final void initialize(Server server, String name, Map<String, Map<String, Object>> commands, ClassLoader loader){
		this.server = server;
		this.name = name;
		this.loader = loader;
		if(commands != null){
			for(Map.Entry<String, Map<String, Object>> e : commands.entrySet()){
				final Object usage = e.getValue() == null ? null : e.getValue().get("usage");
				this.commands.put(e.getKey(), new Command(e.getKey(), usage == null ? null : usage.toString()));
			}
		}
	}

	public String getName(){
		return name;
	}

	public Server getServer(){
		return server;
	}

	public File getDataFolder(){
		return new File(new File(server.getWorldContainer(), "plugins"), name);
	}

	/** The command that plugin.yml declares under that name, else null. */
	public Command getCommand(String name){
		return commands.get(name);
	}

	/** plugins/NAME/config.yml, loaded once; empty when there is none. */
	public FileConfiguration getConfig(){
		if(config == null){
			// Unlike Bukkit, the jar's config.yml is not set as defaults, so a key missing from
			// the file reads as absent.
			config = new FileConfiguration();
			final File file = new File(getDataFolder(), "config.yml");
			if(file.exists()){
				try{
					config.load(file);
				}catch(IOException e){
					throw new IllegalStateException("Cannot load " + file, e);
				}
			}
		}
		return config;
	}

	public void saveConfig(){
		try{
			getConfig().save(new File(getDataFolder(), "config.yml"));
		}catch(IOException e){
			throw new IllegalStateException("Cannot save config.yml of " + name, e);
		}
	}

	/** Copies the jar's own config.yml when the file is missing; the jar must have one. */
	public void saveDefaultConfig(){
		final File file = new File(getDataFolder(), "config.yml");
		if(file.exists()){
			return;
		}
		try(InputStream in = loader.getResourceAsStream("config.yml")){
			if(in == null){
				throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
			}
			file.getParentFile().mkdirs();
			Files.copy(in, file.toPath());
		}catch(IOException e){
			throw new IllegalStateException("Cannot save config.yml of " + name, e);
		}
	}

	public void onEnable(){
	}

	public void onDisable(){
	}
}
