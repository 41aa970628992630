// Stand-in for QSL (org.quiltmc.qsl): client tick events.
package org.quiltmc.qsl.lifecycle.api.client.event;

import net.minecraft.class_310;
import org.quiltmc.qsl.base.api.event.Event;

public final class ClientTickEvents {
    public static final Event<End> END = new Event<>(ls -> c -> ls.forEach(l -> l.endClientTick(c)));

    private ClientTickEvents() {}

    @FunctionalInterface
    public interface End {
        void endClientTick(class_310 client);
    }
}
