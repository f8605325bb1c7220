// Stand-in for Bukkit's org.bukkit.event.Event, with the cancelled flag of its cancellable events.
package org.bukkit.event;

public abstract class Event{

	/**
	 * Every event here can be cancelled, while in Bukkit only events that implement Cancellable
	 * can.
	 */
	private boolean cancelled;

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
