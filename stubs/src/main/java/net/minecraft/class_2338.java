// Stand-in for Minecraft (intermediary names): BlockPos.
package net.minecraft;

public record class_2338(int x, int y, int z) {}
