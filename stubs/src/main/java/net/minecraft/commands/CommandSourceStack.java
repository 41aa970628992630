// Stand-in for Minecraft (Mojang/SRG names): who runs a command, with the permission level and the feedback sink.
package net.minecraft.commands;

import java.util.function.Consumer;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;
    private final Consumer<Component> feedback;

    public CommandSourceStack(ServerPlayer player, int permissionLevel, Consumer<Component> feedback) {
        this.player = player;
        this.permissionLevel = permissionLevel;
        this.feedback = feedback;
    }

    public boolean m_6761_(int level) { // hasPermission
        return permissionLevel >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException { // getPlayerOrException
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /**
     * broadcastToAdmins is ignored here; when it is set, the game also relays the message to
     * operators and the log.
     */
    public void m_81354_(Component message, boolean broadcastToAdmins) { // sendSuccess
        feedback.accept(message);
    }
}
