/*
 * Set of player UUIDs with OfflinePlayer overloads, plus the removal hook that PCollections calls
 * when a player quits.
 */
package fr.obvovan.noafkfishing.common.collection.player;

import java.util.Set;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

public interface PSet extends Set<UUID>, PCollections.PlayerRemoval {

	boolean contains(OfflinePlayer p);

	boolean contains(UUID uuid);

	boolean add(OfflinePlayer p);

	boolean remove(OfflinePlayer p);

	boolean remove(UUID uuid);
}
