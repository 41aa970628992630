// Stand-in for Minecraft (intermediary names): Element, what takes mouse input on a screen.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    default boolean method_25406(double mouseX, double mouseY, int button) { return false; }

    default boolean isMouseOver(double mouseX, double mouseY) { return false; }
}
