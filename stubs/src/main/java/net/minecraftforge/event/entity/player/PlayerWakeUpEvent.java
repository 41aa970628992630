// Stand-in for Forge (net.minecraftforge.event.entity.player): posted when a sleeping player wakes up.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerWakeUpEvent extends PlayerEvent {
    public PlayerWakeUpEvent(Player player) {
        super(player);
    }
}
