// Stand-in for QSL (org.quiltmc.qsl): server tick events.
package org.quiltmc.qsl.lifecycle.api.event;

import net.minecraft.server.MinecraftServer;
import org.quiltmc.qsl.base.api.event.Event;

public final class ServerTickEvents {
    public static final Event<End> END = new Event<>(ls -> s -> ls.forEach(l -> l.endServerTick(s)));

    private ServerTickEvents() {}

    @FunctionalInterface
    public interface End {
        void endServerTick(MinecraftServer server);
    }
}
