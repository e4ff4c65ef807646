// Stand-in for Bukkit's Sound: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    ENTITY_WITHER_SPAWN, BLOCK_NOTE_BLOCK_PLING, ENTITY_GENERIC_EXPLODE
}
