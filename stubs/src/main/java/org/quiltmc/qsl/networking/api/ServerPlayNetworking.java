// Stand-in for QSL (org.quiltmc.qsl): server-side play channels.
package org.quiltmc.qsl.networking.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, ChannelReceiver> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    /** false if the channel already has a receiver (which is kept). */
    public static boolean registerGlobalReceiver(class_2960 channel, ChannelReceiver receiver) {
        return RECEIVERS.putIfAbsent(channel, receiver) == null;
    }

    /** The receiver registered for the channel, or null (the packet is then dropped). */
    public static ChannelReceiver getReceiver(class_2960 channel) { return RECEIVERS.get(channel); }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (player.networkHandler == null) throw new IllegalStateException("player " + player.name + " is not connected");
        player.networkHandler.sendPayload(channel, buf);
    }

    @FunctionalInterface
    public interface ChannelReceiver {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
