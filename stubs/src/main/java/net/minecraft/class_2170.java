// Stand-in for Minecraft (intermediary names): CommandManager's builders and registration environment.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public final class class_2170 {
    private class_2170() {}

    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { return LiteralArgumentBuilder.literal(literal); }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /**
     * Lacks DEDICATED, which Minecraft's registration environment also has.
     */
    public enum class_5364 { ALL, INTEGRATED }
}
