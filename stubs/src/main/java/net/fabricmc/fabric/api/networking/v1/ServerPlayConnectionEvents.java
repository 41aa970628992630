// Stand-in for Fabric API: play connection events.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    /**
     * Only the join event exists here; Fabric also has init and disconnect.
     */
    public static final Event<Join> JOIN = new Event<>(ls -> (h, sender, s) -> ls.forEach(l -> l.onPlayReady(h, sender, s)));

    private ServerPlayConnectionEvents() {}

    @FunctionalInterface
    public interface Join {
        void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server);
    }
}
