// Stand-in for Minecraft (Mojang/SRG names): the server's handler of one player's connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;

public class ServerGamePacketListenerImpl {
    private final Connection connection;

    public ServerGamePacketListenerImpl(Connection connection) {
        this.connection = connection;
    }

    public Connection m_6198_() { // getConnection
        return connection;
    }
}
