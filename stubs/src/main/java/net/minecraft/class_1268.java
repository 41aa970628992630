// Stand-in for Minecraft (intermediary names): Hand.
package net.minecraft;

public enum class_1268 { MAIN_HAND }
