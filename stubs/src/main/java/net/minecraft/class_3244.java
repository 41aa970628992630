// Stand-in for Minecraft (intermediary names): ServerPlayNetworkHandler, the server end of a player's connection.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_3244 {
    public final class_3222 field_14140;
    private final BiConsumer<class_2960, byte[]> toClient;

    /** toClient: carries a custom payload's channel and bytes to the client. */
    public class_3244(class_3222 player, BiConsumer<class_2960, byte[]> toClient) {
        field_14140 = player;
        this.toClient = toClient;
        player.networkHandler = this;
    }

    public void sendPayload(class_2960 channel, class_2540 buf) { toClient.accept(channel, buf.bytes()); }
}
