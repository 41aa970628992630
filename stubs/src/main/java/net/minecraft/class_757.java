// Stand-in for Minecraft (intermediary names): GameRenderer's shader getter (there is no renderer).
package net.minecraft;

public class class_757 {
    public static Object method_34542() { return null; }
}
