// A player of the stand-in server (stubs/), not part of the plug-in.
package standin;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class StandInPlayer implements Player {
	private final String name;
	private final PrintStream out;
	private final Set<String> permissions = new HashSet<>();
	private Location location;
	private int foodLevel = 20;
	private double health = 20;

	public StandInPlayer(String name, PrintStream out, Location location) {
		this.name = name;
		this.out = out;
		this.location = location;
	}

	// From the name, as in offline mode.
	@Override
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	@Override
	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is kept, while Bukkit's setHealth rejects values below 0 or above the maximum
		// health.
		this.health = health;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public void addPermission(String permission) {
		permissions.add(permission);
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}
}
