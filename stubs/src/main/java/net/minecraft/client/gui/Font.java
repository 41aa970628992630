// Stand-in for Minecraft (Mojang/SRG names): the text renderer; drawn text is written down in host.Canvas.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import host.Canvas;

public class Font {
    /** Width in pixels: 6 a character, formatting codes left out. */
    public int m_92895_(String text) { // width
        // Every character is 6 wide; real glyph widths vary.
        return text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int m_92883_(PoseStack pose, String text, float x, float y, int color) { // draw
        if (!text.isEmpty()) Canvas.text(text, x, y, color);
        return (int) x + m_92895_(text);
    }

    public int m_92750_(PoseStack pose, String text, float x, float y, int color) { // drawShadow
        return m_92883_(pose, text, x, y, color);
    }
}
