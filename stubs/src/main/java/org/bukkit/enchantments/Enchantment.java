// Stand-in for Bukkit's org.bukkit.enchantments.Enchantment: only silk touch.
package org.bukkit.enchantments;

public class Enchantment{

	public static final Enchantment SILK_TOUCH = new Enchantment("SILK_TOUCH");

	private final String name;

	private Enchantment(String name){
		this.name = name;
	}

	public static Enchantment getByName(String name){
		// Only SILK_TOUCH resolves here, while Bukkit resolves every enchantment's name.
		return SILK_TOUCH.name.equals(name) ? SILK_TOUCH : null;
	}
}
