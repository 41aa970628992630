// Stand-in for Minecraft's Blaze3D (Mojang/SRG names): the game window, by its GUI-scaled size.
package com.mojang.blaze3d.platform;

public class Window {
    private final int width;
    private final int height;

    public Window(int guiScaledWidth, int guiScaledHeight) {
        width = guiScaledWidth;
        height = guiScaledHeight;
    }

    public int m_85445_() { // getGuiScaledWidth
        return width;
    }

    public int m_85446_() { // getGuiScaledHeight
        return height;
    }
}
