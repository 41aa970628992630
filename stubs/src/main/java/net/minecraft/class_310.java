// Stand-in for Minecraft (intermediary names): MinecraftClient, the client with its player, HUD, screen and window.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public final class_329 field_1705 = new class_329();
    public final class_327 field_1772 = new class_327();
    public class_437 currentScreen;
    public class_634 networkHandler;
    private final class_1041 window = new class_1041(427, 240);

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    /** Opens the screen (null closes it) and initialises it at the window's scaled size. */
    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
    }

    /** Runs the task on the game thread: the caller is on it already. */
    public void execute(Runnable task) { task.run(); }
}
