/*
 * HashSet of UUIDs whose OfflinePlayer overloads convert the player to its unique id before
 * delegating, so players and raw UUIDs address the same entries.
 */
package fr.obvovan.noafkfishing.common.collection.player;

import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

public class PlayerSet extends HashSet<UUID> implements PSet {

	public PlayerSet() {
		super();
	}

	public PlayerSet(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public PlayerSet(int initialCapacity) {
		super(initialCapacity);
	}

	public PlayerSet(Collection<? extends UUID> c) {
		super(c);
	}

	@Override
	public boolean contains(OfflinePlayer p) {
		return super.contains(p.getUniqueId());
	}

	@Override
	public boolean contains(UUID uuid) {
		return super.contains(uuid);
	}

	@Override
	public boolean add(OfflinePlayer p) {
		// Returns false when the player's UUID is already present.
		return super.add(p.getUniqueId());
	}

	@Override
	public boolean remove(OfflinePlayer p) {
		return super.remove(p.getUniqueId());
	}

	@Override
	public boolean remove(UUID uuid) {
		return super.remove(uuid);
	}

	@Override
	@Deprecated
	public void removePlayer(UUID uuid) {
		// Quit cleanup path used by PCollections; removing an absent UUID leaves the set
		// unchanged.
		remove(uuid);
	}
}
