// Stand-in for Minecraft (intermediary names): StatusEffect, a kind of effect.
package net.minecraft;

public class class_1291 {
    public final String name;

    public class_1291(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
