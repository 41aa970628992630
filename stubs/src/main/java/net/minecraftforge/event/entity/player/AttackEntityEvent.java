// Stand-in for Forge (net.minecraftforge.event.entity.player): posted when a player attacks an entity.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class AttackEntityEvent extends PlayerEvent {
    public AttackEntityEvent(Player player) {
        super(player);
    }
}
