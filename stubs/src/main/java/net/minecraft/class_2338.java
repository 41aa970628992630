// Stand-in for Minecraft (intermediary names): BlockPos.
package net.minecraft;

public final class class_2338 {
}
