// Stand-in for Minecraft (intermediary names): CommandRegistryAccess (no registries are looked up through it).
package net.minecraft;

public class class_7157 {}
