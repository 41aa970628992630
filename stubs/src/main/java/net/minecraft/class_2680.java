// Stand-in for Minecraft (intermediary names): BlockState, named by its block id.
package net.minecraft;

public record class_2680(class_2960 block) {}
