// Stand-in for Bukkit's org.bukkit.entity.Player: op status, granted nodes, game mode, inventory and where the player looks.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender{

	private final String name;
	private boolean op;
	private final Set<String> granted = new HashSet<String>();
	private GameMode gameMode = GameMode.SURVIVAL;
	private final PlayerInventory inventory = new PlayerInventory();
	private double[] facing = {0, 0, 1};

	public Player(String name, Location location){
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName(){
		return name;
	}

	/**
	 * Prints to standard output, where Bukkit sends the message to the player's client.
	 */
	public void sendMessage(String message){
		System.out.println(message);
	}

	public boolean isOp(){
		return op;
	}

	public void setOp(boolean op){
		this.op = op;
	}

	/** Grants a node, as a permissions plugin would. */
	public void grant(String node){
		granted.add(node);
	}

	public boolean isPermissionSet(String node){
		return granted.contains(node);
	}

	/** A node that no plugin registers is an op's by default. */
	public boolean hasPermission(String node){
		return op || granted.contains(node);
	}

	public GameMode getGameMode(){
		return gameMode;
	}

	public void setGameMode(GameMode gameMode){
		this.gameMode = gameMode;
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	public ItemStack getItemInHand(){
		return inventory.getItemInHand();
	}

	/** Faces the centre of the given block from the eyes. */
	public void lookAt(int x, int y, int z){
		facing = new double[]{x + 0.5 - location.getX(), y + 0.5 - location.getY() - 1.62, z + 0.5 - location.getZ()};
	}

	/** Walks from the eyes along the facing in small steps: the first block that is not air, else the last one reached. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance){
		final double length = Math.sqrt(facing[0] * facing[0] + facing[1] * facing[1] + facing[2] * facing[2]);
		Block block = null;
		// Unlike Bukkit, the transparent set is ignored, so only air is passed through.
		for(double d = 0; d <= maxDistance; d += 0.05){
			block = new Location(getWorld(), location.getX() + facing[0] / length * d,
					location.getY() + 1.62 + facing[1] / length * d, location.getZ() + facing[2] / length * d).getBlock();
			if(block.getType() != Material.AIR){
				break;
			}
		}
		return block;
	}
}
