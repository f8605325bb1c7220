// Stand-in for Bukkit's org.bukkit.inventory.ItemStack: material, amount, durability, meta and enchantments.
package org.bukkit.inventory;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable{

	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();
	private Set<Enchantment> enchantments = new HashSet<Enchantment>();

	public ItemStack(Material type, int amount){
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability){
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType(){
		return type;
	}

	public int getTypeId(){
		return type.getId();
	}

	public int getAmount(){
		return amount;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public short getDurability(){
		return durability;
	}

	public void setDurability(short durability){
		this.durability = durability;
	}

	/** A copy: changes reach the stack through setItemMeta. */
	public ItemMeta getItemMeta(){
		return meta.clone();
	}

	/**
	 * This stub always returns true and never checks that the meta suits the material, while
	 * Bukkit returns false when it does not.
	 */
	public boolean setItemMeta(ItemMeta meta){
		this.meta = meta.clone();
		return true;
	}

	/**
	 * The level is dropped and nothing is checked here, while Bukkit keeps the level and rejects
	 * an enchantment or level the item cannot take.
	 */
	public void addEnchantment(Enchantment enchantment, int level){
		enchantments.add(enchantment);
	}

	public boolean containsEnchantment(Enchantment enchantment){
		return enchantments.contains(enchantment);
	}

	@Override
	public ItemStack clone(){
		try{
			final ItemStack copy = (ItemStack) super.clone();
			copy.meta = meta.clone();
			copy.enchantments = new HashSet<Enchantment>(enchantments);
			return copy;
		}catch(CloneNotSupportedException e){
			throw new AssertionError(e);
		}
	}

	/** The console's view: MATERIAL xAMOUNT data DURABILITY, then the display name in quotes. */
	@Override
	public String toString(){
		final String name = meta.getDisplayName();
		return type + " x" + amount + " data " + durability + (name != null ? " \"" + name + "\"" : "");
	}
}
