// Stand-in for a Bukkit world: prints one line for each effect, with its spot last.
package org.bukkit;

public class World {
    /**
     * The data arguments, such as dust colour and size, are ignored here, unlike Bukkit, which
     * spawns the particle with them.
     */
    public void spawnParticle(Particle particle, Location location, int count, Object... data) {
        print(particle + " " + count, location);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        print(sound + " " + volume + " " + pitch, location);
    }

    public void strikeLightning(Location location) {
        print("LIGHTNING", location);
    }

    public void createExplosion(Location location, float power, boolean setFire, boolean breakBlocks) {
        print("EXPLOSION " + power + " " + setFire + " " + breakBlocks, location);
    }

    private void print(String effect, Location location) {
        System.out.println(effect + " at " + location);
    }
}
