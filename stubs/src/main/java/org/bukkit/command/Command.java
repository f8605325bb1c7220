// Stand-in for Bukkit's org.bukkit.command.Command: a command that a plugin.yml declares, with its usage and executor.
package org.bukkit.command;

public class Command{

	private final String name;
	private final String usage;
	private CommandExecutor executor;

	public Command(String name, String usage){
		this.name = name;
		this.usage = usage;
	}

	public String getName(){
		return name;
	}

	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}

	/** Hands the command to its executor; when that returns false the sender gets the usage. */
	public boolean execute(CommandSender sender, String label, String[] args){
		// No permission from plugin.yml is checked, unlike Bukkit's PluginCommand.
		final boolean done = executor != null && executor.onCommand(sender, this, label, args);
		if(!done && usage != null && !usage.isEmpty()){
			sender.sendMessage(usage.replace("<command>", label));
		}
		return done;
	}
}
