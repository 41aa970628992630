// Stand-in for QSL (org.quiltmc.qsl): client-side play channels.
package org.quiltmc.qsl.networking.api.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import org.quiltmc.qsl.networking.api.PacketSender;

public final class ClientPlayNetworking {
    private static final Map<class_2960, ChannelReceiver> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {}

    /** false if the channel already has a receiver (which is kept). */
    public static boolean registerGlobalReceiver(class_2960 channel, ChannelReceiver receiver) {
        return RECEIVERS.putIfAbsent(channel, receiver) == null;
    }

    /** The receiver registered for the channel, or null (the packet is then dropped). */
    public static ChannelReceiver getReceiver(class_2960 channel) { return RECEIVERS.get(channel); }

    public static void send(class_2960 channel, class_2540 buf) {
        class_634 handler = class_310.method_1551().networkHandler;
        if (handler == null) throw new IllegalStateException("Cannot send packets when not in game!");
        handler.sendPayload(channel, buf);
    }

    @FunctionalInterface
    public interface ChannelReceiver {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
