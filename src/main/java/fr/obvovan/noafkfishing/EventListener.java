/*
 * Blocks unattended fishing by checking each cast against the player's state and their previous
 * catch. On a cast, players below the configured hunger or health are refused. Once a player has
 * enough recorded catches, the cast is also refused unless they have turned their view or moved
 * far enough from where they last caught something. Each catch raises the player's count, stores
 * the catch location and can drain hunger. The per-player record lives in a map that is emptied
 * when the player quits.
 */
package fr.obvovan.noafkfishing;

import fr.obvovan.noafkfishing.common.collection.player.PCollections;
import fr.obvovan.noafkfishing.common.collection.player.PMap;
import fr.obvovan.noafkfishing.common.event.EventRegister;
import fr.obvovan.noafkfishing.common.tuple.Pair;

import java.text.DecimalFormat;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.util.Vector;

import static fr.obvovan.noafkfishing.NoAfkFishing.ANGLE_CHANGE_BETWEEN_FISHING;
import static fr.obvovan.noafkfishing.NoAfkFishing.BLOCK_CHANGE_BETWEEN_FISHING;
import static fr.obvovan.noafkfishing.NoAfkFishing.CANNOT_FISH_SAME_PLACE;
import static fr.obvovan.noafkfishing.NoAfkFishing.FISHING_REMOVED_HUNGER;
import static fr.obvovan.noafkfishing.NoAfkFishing.MIN_HEALTH_TO_FISH;
import static fr.obvovan.noafkfishing.NoAfkFishing.MIN_HUNGER_TO_FISH;
import static fr.obvovan.noafkfishing.NoAfkFishing.MOVE_EVERY_X_FISHING;
import static fr.obvovan.noafkfishing.NoAfkFishing.NEED_MORE_HEALTH;
import static fr.obvovan.noafkfishing.NoAfkFishing.NEED_MORE_HUNGER;
import static fr.obvovan.noafkfishing.NoAfkFishing.REMOVE_X_HUNGER_EACH_FISHING;

public class EventListener extends EventRegister {
	/**
	 * Prints at most one decimal and drops a trailing zero, so a food level of 6 halved shows as
	 * "3" and 5 halved shows as "2.5".
	 */
	private static final DecimalFormat formatter = new DecimalFormat("#.#");

	/**
	 * Keyed by UUID; holds the catch count and the location of the latest catch.
	 */
	private final PMap<Pair<Integer, Location>> playerAttempts = PCollections.mapRemoveOnQuit();

	@EventHandler
	public void on(PlayerFishEvent e) {
		Player p = e.getPlayer();
		if (e.getState() == PlayerFishEvent.State.FISHING) {
			if (p.getFoodLevel() < MIN_HUNGER_TO_FISH) {
				p.sendMessage(NEED_MORE_HUNGER.replace("{hunger}", formatter.format(MIN_HUNGER_TO_FISH / 2D)));
				e.setCancelled(true);
				return;
			}
			if (p.getHealth() < MIN_HEALTH_TO_FISH) {
				p.sendMessage(NEED_MORE_HEALTH.replace("{heart}", formatter.format(MIN_HEALTH_TO_FISH / 2D)));
				e.setCancelled(true);
				return;
			}
			Pair<Integer, Location> pair = playerAttempts.get(p);
			if (pair != null) {

				// Exempt players skip only the movement check; the hunger and health limits above
				// still apply to them.
				if (p.hasPermission("noafkfishing.exempt")) return;
				// With the default of 3, the check starts on the cast after the third recorded
				// catch.
				if (pair.getLeft() < MOVE_EVERY_X_FISHING) return;
				Location oldLocation = pair.getRight();
				Location location = p.getLocation();
				Vector oldDirection = oldLocation.getDirection();
				Vector direction = location.getDirection();

				boolean angleIsIgnored;
				if (ANGLE_CHANGE_BETWEEN_FISHING <= 0.0001) {
					angleIsIgnored = true;
				} else {
					// Vector.angle returns radians. Turning further than the threshold lets the
					// cast through without any distance check.
					if(direction.angle(oldDirection) <= ANGLE_CHANGE_BETWEEN_FISHING)
						angleIsIgnored = false;
					else
						return;
				}
				int distanceNeeded = BLOCK_CHANGE_BETWEEN_FISHING;
				// Below 1 block only the angle decides, and with the angle test also disabled no
				// cast is refused here.
				if (distanceNeeded < 1) {
					if(!angleIsIgnored) {
						p.sendMessage(CANNOT_FISH_SAME_PLACE.replace("{angle}", formatter.format(ANGLE_CHANGE_BETWEEN_FISHING)).replace("{distance}", formatter.format(BLOCK_CHANGE_BETWEEN_FISHING)));
						e.setCancelled(true);
					}
				} else {
					// Compared squared to avoid a square root, e.g. 2 blocks becomes 4. Another world counts as moved.
					distanceNeeded = distanceNeeded * distanceNeeded;
					if(oldLocation.getWorld() == location.getWorld() && oldLocation.distanceSquared(location) < distanceNeeded) {
						p.sendMessage(CANNOT_FISH_SAME_PLACE.replace("{angle}", formatter.format(ANGLE_CHANGE_BETWEEN_FISHING)).replace("{distance}", formatter.format(BLOCK_CHANGE_BETWEEN_FISHING)));
						e.setCancelled(true);
					}
				}
			}
		} else {
			if (e.getState() == PlayerFishEvent.State.CAUGHT_FISH) {
				// Exempt players are never recorded, so their casts find no entry and skip the
				// movement check.
				if (p.hasPermission("noafkfishing.exempt")) return;
				Pair<Integer, Location> pair = playerAttempts.get(p);
				int attempts = pair == null ? 1 : pair.getLeft() + 1;
				// The stored location is overwritten on each catch, so the next check measures
				// from the latest catch spot.
				playerAttempts.put(p, Pair.of(attempts, p.getLocation()));
				if (REMOVE_X_HUNGER_EACH_FISHING > 0) {
					// Clamped at zero, e.g. food 3 minus 5 gives 0 rather than -2.
					p.setFoodLevel(Math.max(0, p.getFoodLevel() - REMOVE_X_HUNGER_EACH_FISHING));
					p.sendMessage(FISHING_REMOVED_HUNGER.replace("{0}", formatter.format(REMOVE_X_HUNGER_EACH_FISHING / 2D)));
				}
			}
		}
	}

}
