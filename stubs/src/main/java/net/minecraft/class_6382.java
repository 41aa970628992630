// Stand-in for Minecraft (intermediary names): NarrationMessageBuilder (nothing is narrated).
package net.minecraft;

public interface class_6382 {}
