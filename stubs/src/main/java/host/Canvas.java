package host;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for what reaches the screen: the game's renderer is not rebuilt, so drawing a texture
 * does nothing, while drawn text and widgets are written down here for the host to print.
 */
public final class Canvas {
    private static final List<String> drawn = new ArrayList<>();

    private Canvas() {
    }

    /** Text drawn at x,y; formatting codes (a section sign and one character) are left out. */
    public static void text(String text, float x, float y, int color) {
        drawn.add(String.format("text \"%s\" at %d,%d color #%06X", text.replaceAll("\u00a7.", ""), (int) x, (int) y, color & 0xFFFFFF));
    }

    /** A widget of the open screen. */
    public static void widget(String label, int x, int y, int width, int height, boolean active) {
        drawn.add(String.format("widget \"%s\" at %d,%d size %dx%d %s", label.replaceAll("\u00a7.", ""), x, y, width, height, active ? "active" : "inactive"));
    }

    /** What was drawn since the last call, one line each, and forgets it. */
    public static String take() {
        String lines = String.join("\n", drawn);
        drawn.clear();
        return lines;
    }
}
