// Stand-in for the CraftBukkit server: loads the plugins named on its command line, then plays the player's actions read a line each.
package org.bukkit.craftbukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Iterator;

import org.anjocaido.groupmanager.GroupManager;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.material.SpawnEgg;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Console{

	private final Server server;
	private final World world;
	private final Player player;

	public Console(Server server){
		this.server = server;
		world = server.getWorld("world");
		player = server.getPlayerExact("player");
	}

	public static void main(String[] args) throws Exception{
		final Console console = new Console(new Server(new File(".")));
		for(String arg : args){
			console.load(arg);
		}
		console.server.getPluginManager().enablePlugins();
		System.err.println("Enabled " + Arrays.toString(args) + ". One action a line; stop ends.");
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()){
			try{
				console.handle(line.trim());
			}catch(IllegalArgumentException | IndexOutOfBoundsException e){
				System.out.println("unknown: " + line.trim());
			}
		}
		console.server.getPluginManager().disablePlugins();
	}

	/** A plugin jar by its path, loaded from its plugin.yml, or a stand-in plugin by its name. */
	public Plugin load(String name) throws Exception{
		if(name.endsWith(".jar")){
			final URL jar = new File(name).toURI().toURL();
			return server.getPluginManager().loadPlugin(new URLClassLoader(new URL[]{jar}, Console.class.getClassLoader()));
		}
		final JavaPlugin plugin = name.equals("WorldGuard") ? new WorldGuardPlugin()
				: name.equals("PermissionsEx") ? new PermissionsEx()
				: name.equals("GroupManager") || name.equals("EssentialsGroupManager") ? new GroupManager() : null;
		if(plugin == null){
			throw new IllegalArgumentException("No such plugin: " + name);
		}
		plugin.initialize(server, name, null, Console.class.getClassLoader());
		return server.getPluginManager().addPlugin(plugin);
	}

	/** One action of the player, as the table in the README gives them. */
	public void handle(String line){
		final String[] w = line.split(" +");
		if(line.isEmpty()){
			return;
		}
		if(line.startsWith("/")){
			if(!server.dispatchCommand(player, line.substring(1))){
				System.out.println("unknown: " + line);
			}
			return;
		}
		switch(w[0]){
		case "op":
			player.setOp(true);
			break;
		case "perm":
			player.grant(w[1]);
			break;
		case "gamemode":
			player.setGameMode(GameMode.valueOf(w[1].toUpperCase()));
			break;
		case "hold":
			final ItemStack item = new ItemStack(Material.valueOf(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1,
					w.length > 3 ? Short.parseShort(w[3]) : 0);
			if(w.length > 4){
				item.addEnchantment(Enchantment.getByName(w[4]), 1);
			}
			player.getInventory().setItemInHand(item);
			break;
		case "slot":
			player.getInventory().setHeldItemSlot(Integer.parseInt(w[1]));
			break;
		case "look":
			player.lookAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			break;
		case "place":
			place(block(w));
			break;
		case "use":
			use(block(w));
			break;
		case "break":
			if(call(new BlockBreakEvent(block(w), player))){
				// The block turns to air with no drops, where the server drops the broken block's
				// items.
				block(w).setType(Material.AIR);
			}
			break;
		case "craft":
			craft(EntityType.valueOf(w[1]));
			break;
		case "kill":
			for(int i = w.length > 2 ? Integer.parseInt(w[2]) : 1; i > 0; i--){
				final Location at = player.getLocation();
				final LivingEntity mob = world.spawnEntity(new Location(world, at.getX() + 1, at.getY(), at.getZ()), EntityType.valueOf(w[1]));
				world.getEntities().remove(mob);
				server.getPluginManager().callEvent(new EntityDeathEvent(mob));
			}
			break;
		case "region":
			final Plugin worldGuard = server.getPluginManager().getPlugin("WorldGuard");
			if(worldGuard instanceof WorldGuardPlugin){
				((WorldGuardPlugin) worldGuard).addRegion(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]),
						Integer.parseInt(w[4]), Integer.parseInt(w[5]), Integer.parseInt(w[6]), Arrays.copyOfRange(w, 7, w.length));
			}
			break;
		case "inv":
			for(int slot = 0; slot < player.getInventory().getSize(); slot++){
				if(player.getInventory().getItem(slot) != null){
					System.out.println(slot + ": " + player.getInventory().getItem(slot));
				}
			}
			break;
		case "block":
			System.out.println(block(w));
			break;
		default:
			System.out.println("unknown: " + line);
		}
	}

	private Block block(String[] w){
		return world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
	}

	/** Fires the event; false, after printing "cancelled", when a plugin cancelled it. */
	private boolean call(Event event){
		server.getPluginManager().callEvent(event);
		if(event.isCancelled()){
			System.out.println("cancelled");
		}
		return !event.isCancelled();
	}

	private void place(Block block){
		final Material before = block.getType();
		block.setType(player.getItemInHand().getType());
		if(!call(new BlockPlaceEvent(block, player))){
			block.setType(before);
		}else if(player.getGameMode() == GameMode.SURVIVAL){
			player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
		}
	}

	private void use(Block block){
		if(call(new PlayerInteractEvent(player, block)) && player.getItemInHand().getType() == Material.MONSTER_EGG){
			final EntityType type = EntityType.fromId(player.getItemInHand().getDurability());
			final Location at = block.getLocation();
			world.spawnEntity(new Location(world, at.getX() + 0.5, at.getY() + 1, at.getZ() + 0.5), type);
			System.out.println("spawned " + type);
			// Spends the egg in creative mode too, unlike the game, which keeps it there.
			player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
		}
	}

	/** Eight iron fences around one spawn egg: the first recipe that matches goes to the event, then its result to the inventory. */
	private void craft(EntityType type){
		final ItemStack[] grid = new ItemStack[9];
		for(int i = 0; i < 9; i++){
			grid[i] = i == 4 ? new SpawnEgg(type).toItemStack(1) : new ItemStack(Material.IRON_FENCE, 1);
		}
		for(Iterator<Recipe> it = server.recipeIterator(); it.hasNext();){
			final Recipe recipe = it.next();
			if(recipe instanceof ShapedRecipe && ((ShapedRecipe) recipe).matches(grid)){
				if(call(new CraftItemEvent(recipe, player))){
					player.getInventory().addItem(recipe.getResult());
				}
				return;
			}
		}
		System.out.println("no recipe");
	}
}
