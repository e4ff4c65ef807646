// Stand-in for Bukkit's Player: a name and a spot.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public record Player(String getName, Location getLocation) implements CommandSender {
    public boolean isOnline() {
        return Bukkit.getPlayer(getName) == this;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + getName + "] " + message);
    }
}
