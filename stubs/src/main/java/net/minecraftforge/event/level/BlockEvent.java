// Stand-in for Forge (net.minecraftforge.event.level): block events; BreakEvent is posted when a player breaks one.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    private final Level level;

    public BlockEvent(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final Player player;

        public BreakEvent(Level level, Player player) {
            super(level);
            this.player = player;
        }

        public Player getPlayer() {
            return player;
        }
    }
}
