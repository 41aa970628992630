// Stand-in for Forge (net.minecraftforge.event.level): block events; BreakEvent is posted when a player breaks one.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(Player player) {
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }
    }
}
