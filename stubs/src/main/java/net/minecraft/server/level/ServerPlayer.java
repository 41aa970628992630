// Stand-in for Minecraft (Mojang/SRG names): a player on the server, with its connection to its client.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_; // connection
    public int permissionLevel;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public ServerLevel m_9236_() { // level
        return (ServerLevel) super.m_9236_();
    }

    /**
     * A field here; the game checks its operators.
     */
    public boolean m_20310_(int level) { // hasPermissions
        return permissionLevel >= level;
    }
}
