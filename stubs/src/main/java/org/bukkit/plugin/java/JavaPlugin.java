/*
 * Stand-in for the Bukkit API: the base class of a plug-in, with only the members that it calls.
 */
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
    /**
     * Plain class-named logger; Bukkit's PluginLogger prefixes messages with the plug-in name.
     */
    private final Logger logger = Logger.getLogger(getClass().getSimpleName());

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(final CommandSender sender, final Command command, final String label,
            final String[] args) {
        return false;
    }

    public Logger getLogger() {
        return logger;
    }
}
