// Stand-in for Forge (net.minecraftforge.event.entity): posted when an entity (here a player) is added to a level.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityJoinLevelEvent extends EntityEvent {
    public EntityJoinLevelEvent(Entity entity) {
        super(entity);
    }
}
