// Stand-in for Fabric API: server-side play channels.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    /**
     * Only global receivers exist here; Fabric also registers receivers for one connection and can
     * unregister them.
     */
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** The receiver registered for the channel, or null (the packet is then dropped). */
    public static PlayChannelHandler getReceiver(class_2960 channel) { return RECEIVERS.get(channel); }

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        if (player.networkHandler == null) throw new IllegalStateException("player " + player.name + " is not connected");
        player.networkHandler.sendPayload(channel, buf);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
