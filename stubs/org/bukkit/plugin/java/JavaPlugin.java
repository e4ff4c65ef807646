// Stand-in for Bukkit's JavaPlugin: the base of a plug-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        return Bukkit.commands.get(name);
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }
}
