// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	/**
	 * Final fields here, unlike Bukkit's Location, which has setters for its world, coordinates
	 * and angles.
	 */
	private final World world;
	private final double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	// Yaw 0 faces +z, yaw 90 faces -x, pitch 90 faces down.
	public Vector getDirection() {
		double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
		double xz = Math.cos(pitchRad);
		return new Vector(-xz * Math.sin(yawRad), -Math.sin(pitchRad), xz * Math.cos(yawRad));
	}

	public double distanceSquared(Location other) {
		if (other.world != world) throw new IllegalArgumentException("Different worlds");
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}
}
