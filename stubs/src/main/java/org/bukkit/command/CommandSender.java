// Stand-in for Bukkit's org.bukkit.command.CommandSender.
package org.bukkit.command;

public interface CommandSender{

	String getName();

	void sendMessage(String message);

	boolean isOp();

	boolean hasPermission(String node);
}
