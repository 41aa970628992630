// Stand-in for QSL (org.quiltmc.qsl): server lifecycle events.
package org.quiltmc.qsl.lifecycle.api.event;

import net.minecraft.server.MinecraftServer;
import org.quiltmc.qsl.base.api.event.Event;

public final class ServerLifecycleEvents {
    /** The server has started and is about to tick. */
    public static final Event<Ready> READY = new Event<>(ls -> s -> ls.forEach(l -> l.readyServer(s)));

    private ServerLifecycleEvents() {}

    @FunctionalInterface
    public interface Ready {
        void readyServer(MinecraftServer server);
    }
}
