// Stand-in for Minecraft (Mojang/SRG names): math helpers.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int m_14045_(int value, int min, int max) { // clamp
        return Math.max(min, Math.min(max, value));
    }

    public static float m_14036_(float value, float min, float max) { // clamp
        return Math.max(min, Math.min(max, value));
    }
}
