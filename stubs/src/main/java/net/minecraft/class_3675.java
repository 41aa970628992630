// Stand-in for Minecraft (intermediary names): InputUtil and its key Type (class_307; field_1668 is a keyboard key).
package net.minecraft;

public final class class_3675 {
    private class_3675() {}

    public enum class_307 { field_1668 }
}
