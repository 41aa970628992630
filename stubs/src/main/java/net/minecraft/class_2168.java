// Stand-in for Minecraft (intermediary names): ServerCommandSource, who runs a command and where its feedback goes.
package net.minecraft;

import java.util.function.Consumer;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2168 {
    private final class_3222 player;
    private final int level;
    private final Consumer<class_2561> output;

    public class_2168(class_3222 player, int level, Consumer<class_2561> output) {
        this.player = player;
        this.level = level;
        this.output = output;
    }

    public boolean method_9259(int level) { return this.level >= level; }

    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    /**
     * Ignores broadcastToOps; Minecraft can also relay the message to operators.
     */
    public void method_9226(class_2561 message, boolean broadcastToOps) { output.accept(message); }
}
