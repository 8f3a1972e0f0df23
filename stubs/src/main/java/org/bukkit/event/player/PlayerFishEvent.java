// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerFishEvent extends PlayerEvent {
	private final State state;
	private boolean cancelled;

	public PlayerFishEvent(Player player, State state) {
		super(player);
		this.state = state;
	}

	public State getState() {
		return state;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public enum State {
		/**
		 * Bukkit's State also has CAUGHT_ENTITY and other values.
		 */
		FISHING, CAUGHT_FISH
	}
}
