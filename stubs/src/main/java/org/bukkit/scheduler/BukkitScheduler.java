// Bukkit API stand-in (stubs/), not part of the plug-in.
package org.bukkit.scheduler;

import java.util.ArrayDeque;
import java.util.Queue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public void runTask(JavaPlugin plugin, Runnable task) {
		tasks.add(task);
	}

	// Stand-in only: the server's tick.
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null;) task.run();
	}
}
