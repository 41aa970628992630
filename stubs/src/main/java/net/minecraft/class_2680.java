// Stand-in for Minecraft (intermediary names): BlockState.
package net.minecraft;

public final class class_2680 {
}
