package fr.obvovan.noafkfishing.common.collection.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;

/**
 * A HashMap extension with a set of method overloading. It helps to add a player to a collection without the need to call {@link OfflinePlayer#getUniqueId()}.
 *
 * @param <E> The map type
 */
public class PlayerMap<E> extends HashMap<UUID, E> implements PMap<E> {

	public PlayerMap() {
		super();
	}

	public PlayerMap(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public PlayerMap(int initialCapacity) {
		super(initialCapacity);
	}

	public PlayerMap(Map<? extends UUID, ? extends E> m) {
		super(m);
	}

	/**
	 * Player overloads call getUniqueId, so a null player throws NullPointerException.
	 */
	@Override
	public boolean containsKey(OfflinePlayer p) {
		return super.containsKey(p.getUniqueId());
	}

	/**
	 * UUID overloads satisfy PMap's typed signatures and behave like the HashMap method.
	 */
	@Override
	public boolean containsKey(UUID uuid) {
		return super.containsKey(uuid);
	}

	@Override
	public E get(OfflinePlayer p) {
		return super.get(p.getUniqueId());
	}

	@Override
	public E get(UUID uuid) {
		return super.get(uuid);
	}

	@Override
	public E put(OfflinePlayer p, E value) {
		return super.put(p.getUniqueId(), value);
	}

	@Override
	public E remove(OfflinePlayer p) {
		return super.remove(p.getUniqueId());
	}

	@Override
	public E remove(UUID uuid) {
		return super.remove(uuid);
	}

	/**
	 * Called by PCollections on quit; same as remove(uuid).
	 */
	@Override
	@Deprecated
	public void removePlayer(UUID uuid) {
		remove(uuid);
	}

}
