// Stand-in for Minecraft (Mojang names): the link between the client and one player on the server; both ends run in
// this JVM, so a packet sent through it is handled at once on the other side (see SimpleChannel).
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
    /** The player at the server's end. */
    public final ServerPlayer player;

    public Connection(ServerPlayer player) {
        this.player = player;
    }
}
