/*
 * Adds a command that strikes the caller or a named online player. The handler reads the target's
 * location once. A task that runs every tick draws a vertical beam, with a tone that rises in
 * pitch, for 60 ticks. It then cancels itself and starts a second task, which strikes lightning
 * five times and then sets off an explosion that breaks blocks and starts fires.
 */
package me.ixrelor.orbitalStrikePlugin;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class OrbitalStrikePlugin extends JavaPlugin implements CommandExecutor {

    @Override
    public void onEnable() {
        // getCommand returns null when the command is not declared in the plugin descriptor, so
        // this guard avoids a NullPointerException during enable.
        if (getCommand("orbitalstrike") != null) {
            getCommand("orbitalstrike").setExecutor(this);
        }
        getLogger().info("OrbitalStrike 1.21 has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("OrbitalStrike has been disabled.");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cOnly in-game players can execute this command!");
            return true;
        }

        Player caster = (Player) sender;
        // With no argument the caster targets themselves; only the first argument is read, and any
        // extra ones are ignored.
        Player target = caster;

        if (args.length > 0) {
            target = Bukkit.getPlayer(args[0]);
            if (target == null || !target.isOnline()) {
                caster.sendMessage("§cTarget player '" + args[0] + "' is not online!");
                return true;
            }
        }

        // The location is read only once here, so the strike lands where the target stood when the
        // command ran, even if they move away.
        Location strikeLocation = target.getLocation();
        caster.sendMessage("§aOrbital strike initiated on §e" + target.getName() + "§a!");
        
        startOrbitalStrikeSequence(strikeLocation);
        return true;
    }

    private void startOrbitalStrikeSequence(Location targetLoc) {
        targetLoc.getWorld().playSound(targetLoc, Sound.ENTITY_WITHER_SPAWN, 2.0f, 0.5f);

        Particle.DustOptions redLaser = new Particle.DustOptions(Color.fromRGB(255, 30, 30), 1.8f);

        new BukkitRunnable() {
            int ticksElapsed = 0;

            @Override
            public void run() {
                ticksElapsed++;
                double targetY = targetLoc.getY();
                
                // A point is placed every 1.5 blocks from the target's height up to y 255. If the
                // target stands above 255, no beam is drawn.
                for (double y = targetY; y <= 255; y += 1.5) {
                    Location beamPoint = new Location(targetLoc.getWorld(), targetLoc.getX(), y, targetLoc.getZ());
                    targetLoc.getWorld().spawnParticle(Particle.DUST, beamPoint, 1, redLaser);
                    targetLoc.getWorld().spawnParticle(Particle.END_ROD, beamPoint, 1, 0.05, 0.0, 0.05, 0.01);
                }

                // Pitch rises by 0.025 per run, from 0.525 on the first run to 2.0 on the 60th.
                float pitch = 0.5f + (ticksElapsed * 0.025f);
                targetLoc.getWorld().playSound(targetLoc, Sound.BLOCK_NOTE_BLOCK_PLING, 1.0f, pitch);

                // The task starts at once and repeats every tick, so it runs 60 times, about three
                // seconds at 20 ticks per second.
                if (ticksElapsed >= 60) {
                    this.cancel();
                    executeImpactPhase(targetLoc);
                }
            }
        }.runTaskTimer(this, 0L, 1L);
    }

    private void executeImpactPhase(Location loc) {
        new BukkitRunnable() {
            int strikes = 0;

            @Override
            public void run() {
                loc.getWorld().strikeLightning(loc);
                strikes++;

                // Lightning falls at ticks 0, 2, 4, 6 and 8. The fifth strike triggers an
                // explosion of power 8.
                if (strikes >= 5) {
                    this.cancel();
                    loc.getWorld().createExplosion(loc, 8.0f, true, true);
                    loc.getWorld().spawnParticle(Particle.EXPLOSION_EMITTER, loc, 3, 0.0, 0.0, 0.0, 0.0);
                    loc.getWorld().playSound(loc, Sound.ENTITY_GENERIC_EXPLODE, 3.0f, 0.5f);
                }
            }
        }.runTaskTimer(this, 0L, 2L);
    }
}
