/*
 * Factory for UUID-keyed player collections, with optional cleanup when a player leaves.
 * Collections passed to registerQuitRemoval are kept in one shared queue. The first registration
 * creates that queue and registers a single listener instance, and its quit handler removes the
 * leaving player's UUID from every registered collection.
 */
package fr.obvovan.noafkfishing.common.collection.player;

import fr.obvovan.noafkfishing.common.event.Events;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PCollections implements Listener {
	private PCollections() {
	}

	public static <E> PMap<E> map() {
		return new PlayerMap<>();
	}

	public static PSet set() {
		return new PlayerSet();
	}

	public static <E> PMap<E> mapRemoveOnQuit() {
		return registerQuitRemoval(new PlayerMap<>());
	}

	public static PSet setRemoveOnQuit() {
		return registerQuitRemoval(new PlayerSet());
	}

	private static Deque<PlayerRemoval> quitRemovals = null;

	public static <T extends PlayerRemoval> T registerQuitRemoval(T collection) {
		if(quitRemovals == null) {
			quitRemovals = new ArrayDeque<>();
			Events.register(new PCollections());
		}
		quitRemovals.add(collection);
		return collection;
	}

	/**
	 * MONITOR runs after other handlers, so they can still read the entry during the quit event.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerQuit(PlayerQuitEvent e) {
		for (PlayerRemoval quitRemoval : quitRemovals) quitRemoval.removePlayer(e.getPlayer().getUniqueId());
	}

	protected interface PlayerRemoval {
		/**
		 * Should only be used internally by the {@link PCollections} class
		 * @param uuid Player uuid
		 */
		@Deprecated
		void removePlayer(UUID uuid);
	}
}
