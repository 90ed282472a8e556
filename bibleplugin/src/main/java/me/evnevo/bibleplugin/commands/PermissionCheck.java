/*
 * Single-method callback that performs an action for a given command sender.
 */
package me.evnevo.bibleplugin.commands;

import org.bukkit.command.CommandSender;

@FunctionalInterface
public interface PermissionCheck {
    void runWithPermission(final CommandSender sender);
}
