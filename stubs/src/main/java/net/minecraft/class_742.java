// Stand-in for Minecraft (intermediary names): AbstractClientPlayerEntity.
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_1937 world) { super(world); }
}
