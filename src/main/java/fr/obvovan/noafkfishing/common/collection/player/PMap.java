package fr.obvovan.noafkfishing.common.collection.player;

import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

/**
 * Map keyed by player UUID, with overloads that take the player directly.
 */
public interface PMap<E> extends Map<UUID, E>, PCollections.PlayerRemoval {

	boolean containsKey(OfflinePlayer p);

	boolean containsKey(UUID uuid);

	E get(OfflinePlayer p);

	E get(UUID uuid);

	E put(OfflinePlayer p, E value);

	// put(UUID, E) from super interface
	// putAll(Map<? extends UUID, ? extends E>) from super interface

	E remove(OfflinePlayer p);

	E remove(UUID uuid);
}
