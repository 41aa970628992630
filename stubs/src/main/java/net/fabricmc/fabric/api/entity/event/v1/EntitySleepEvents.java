// Stand-in for Fabric API: entity sleep events (fired by the game stand-in).
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1309;
import net.minecraft.class_2338;

public final class EntitySleepEvents {
    public static final Event<StopSleeping> STOP_SLEEPING = new Event<>(ls -> (e, pos) -> ls.forEach(l -> l.onStopSleeping(e, pos)));

    private EntitySleepEvents() {}

    @FunctionalInterface
    public interface StopSleeping {
        void onStopSleeping(class_1309 entity, class_2338 sleepingPos);
    }
}
