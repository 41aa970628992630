// Stand-in for Minecraft (intermediary names): World.
package net.minecraft;

import java.util.List;

public abstract class class_1937 {
    public abstract List<? extends class_1657> method_18456();
}
