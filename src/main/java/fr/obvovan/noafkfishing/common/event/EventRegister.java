package fr.obvovan.noafkfishing.common.event;

import org.bukkit.event.Listener;

/**
 * A listener that registers itself.
 */
public abstract class EventRegister implements Listener {

	public void register() {
		Events.register(this);
	}
}
