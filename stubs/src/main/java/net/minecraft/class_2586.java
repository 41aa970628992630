// Stand-in for Minecraft (intermediary names): BlockEntity.
package net.minecraft;

public class class_2586 {}
