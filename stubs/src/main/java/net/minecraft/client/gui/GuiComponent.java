// Stand-in for Minecraft (Mojang/SRG names): GUI drawing helpers; textures are not drawn, text goes through Font.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) { // blit: nothing to draw
    }

    public static void m_93208_(PoseStack pose, Font font, String text, int x, int y, int color) { // drawCenteredString
        font.m_92750_(pose, text, x - font.m_92895_(text) / 2, y, color);
    }

    public static void m_93243_(PoseStack pose, Font font, Component text, int x, int y, int color) { // drawString
        font.m_92750_(pose, text.getString(), x, y, color);
    }
}
