// Stand-in for Fabric API: client-side play channels.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    /**
     * Only global receivers exist here; Fabric also registers receivers for one connection and can
     * unregister them.
     */
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {}

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** The receiver registered for the channel, or null (the packet is then dropped). */
    public static PlayChannelHandler getReceiver(class_2960 channel) { return RECEIVERS.get(channel); }

    public static void send(class_2960 channel, class_2540 buf) {
        class_634 handler = class_310.method_1551().networkHandler;
        if (handler == null) throw new IllegalStateException("Cannot send packets when not in game!");
        handler.sendPayload(channel, buf);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
