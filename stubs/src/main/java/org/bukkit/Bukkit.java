// Stand-in for Bukkit's org.bukkit.Bukkit: the one server of this process.
package org.bukkit;

public final class Bukkit{

	static Server server;

	private Bukkit(){}

	public static Server getServer(){
		return server;
	}
}
