// Stand-in for Minecraft (intermediary names): DrawableHelper; textures draw nothing, text goes to the text renderer.
package net.minecraft;

public class class_332 {
    public void method_25302(class_4587 matrices, int x, int y, int u, int v, int width, int height) {}

    public static void method_25300(class_4587 matrices, class_327 renderer, String text, int centerX, int y, int color) {
        renderer.method_1720(matrices, text, centerX - renderer.getWidth(text) / 2, y, color);
    }

    public static void method_25303(class_4587 matrices, class_327 renderer, String text, int x, int y, int color) {
        renderer.method_1720(matrices, text, x, y, color);
    }
}
