package me.brimelia.survivalspawners;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Starts the stand-in server in a fresh folder, with the plugin loaded from its own plugin.yml as the server loads it. */
public abstract class ServerTestBase{

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Server server;
	protected Console console;
	protected Main plugin;
	protected World world;
	protected Player player;

	/** Loads the plugin, then the stand-in plugins named, and enables them in that order. */
	protected void start(String... standIns) throws Exception{
		// Each call builds a new server on the same folder, so a later start sees the files an
		// earlier one wrote.
		server = new Server(folder.getRoot());
		console = new Console(server);
		plugin = (Main) server.getPluginManager().loadPlugin(getClass().getClassLoader());
		for(String name : standIns){
			console.load(name);
		}
		server.getPluginManager().enablePlugins();
		world = server.getWorld("world");
		player = server.getPlayerExact("player");
	}

	/** Writes the plugin's config.yml before it starts. */
	protected void writeConfig(String yaml) throws Exception{
		final File config = new File(folder.getRoot(), "plugins/SurvivalSpawners/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), yaml.getBytes("UTF-8"));
	}

	/** Plays the console's lines and returns what they printed. */
	protected String run(String... lines){
		// Plugins and the console print to System.out, so it is captured here and restored even
		// when a line throws.
		final PrintStream old = System.out;
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try{
			for(String line : lines){
				console.handle(line);
			}
		}finally{
			System.setOut(old);
		}
		// Line ends become \n so expected strings match on every platform.
		return out.toString().replace("\r\n", "\n");
	}
}
