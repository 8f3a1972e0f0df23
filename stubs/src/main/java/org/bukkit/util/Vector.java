// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.util;

public class Vector {
	private final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Angle to the other vector, in radians.
	 */
	public float angle(Vector other) {
		double cos = (x * other.x + y * other.y + z * other.z) / (length() * other.length());
		return (float) Math.acos(Math.max(-1, Math.min(1, cos)));
	}

	private double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}
}
