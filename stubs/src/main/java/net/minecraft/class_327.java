// Stand-in for Minecraft (intermediary names): TextRenderer; drawn text is written down in host.Canvas.
package net.minecraft;

import host.Canvas;

public class class_327 {
    /** Width in pixels: six a character, formatting codes left out. */
    public int getWidth(String text) { return 6 * text.replaceAll("\u00a7.", "").length(); }

    public int method_1720(class_4587 matrices, String text, float x, float y, int color) { return method_1729(matrices, text, x, y, color); }

    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        if (!text.isEmpty()) Canvas.text(text, x, y, color);
        return (int) x + getWidth(text);
    }
}
