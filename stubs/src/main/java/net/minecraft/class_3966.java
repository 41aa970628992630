// Stand-in for Minecraft (intermediary names): EntityHitResult.
package net.minecraft;

public record class_3966(class_1297 entity) {}
