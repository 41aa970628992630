// Stand-in for Fabric API: server lifecycle events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    /**
     * Only the started event exists here, unlike Fabric's starting, stopping and stopped ones.
     */
    public static final Event<ServerStarted> SERVER_STARTED = new Event<>(ls -> s -> ls.forEach(l -> l.onServerStarted(s)));

    private ServerLifecycleEvents() {}

    @FunctionalInterface
    public interface ServerStarted {
        void onServerStarted(MinecraftServer server);
    }
}
