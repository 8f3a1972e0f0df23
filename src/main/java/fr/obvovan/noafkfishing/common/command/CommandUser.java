/*
 * Passes permission checks and messages straight to the wrapped sender; CommandRegister makes a
 * new one for every command run.
 */
package fr.obvovan.noafkfishing.common.command;

import org.bukkit.command.CommandSender;

/**
 * The sender of a command, player or console.
 */
public class CommandUser {
	private final CommandSender sender;

	public CommandUser(CommandSender sender) {
		this.sender = sender;
	}

	public boolean hasPermission(String permission) {
		return sender.hasPermission(permission);
	}

	public void tell(String message) {
		sender.sendMessage(message);
	}
}
