// Stand-in for Minecraft (intermediary names): EntityHitResult.
package net.minecraft;

public final class class_3966 {
}
