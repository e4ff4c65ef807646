// Stand-in for Bukkit's Particle: the particles the plug-in spawns.
package org.bukkit;

public enum Particle {
    DUST, END_ROD, EXPLOSION_EMITTER;

    public record DustOptions(Color color, float size) {
    }
}
