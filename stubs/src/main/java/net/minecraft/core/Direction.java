// Stand-in for Minecraft (Mojang names): a block face, the side asked for a capability.
package net.minecraft.core;

public enum Direction {
}
