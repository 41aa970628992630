// Stand-in for Minecraft (intermediary names): ClientPlayNetworkHandler, the client end of the connection.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_634 {
    private final BiConsumer<class_2960, byte[]> toServer;

    /** toServer: carries a custom payload's channel and bytes to the server. */
    public class_634(BiConsumer<class_2960, byte[]> toServer) { this.toServer = toServer; }

    public void sendPayload(class_2960 channel, class_2540 buf) { toServer.accept(channel, buf.bytes()); }
}
