// Stand-in for Minecraft (intermediary names): GameMenuScreen, the pause menu.
package net.minecraft;

public class class_433 extends class_437 {
    private final boolean showMenu;

    public class_433(boolean showMenu) {
        super(class_2561.method_43471(showMenu ? "menu.game" : "menu.paused"));
        this.showMenu = showMenu;
    }

    @Override
    protected void method_25426() {
        if (!showMenu) return;
        int x = field_22789 / 2 - 102;
        int y = field_22790 / 4 + 8;
        method_37063(new class_4185(x, y, 204, 20, class_2561.method_43471("menu.returnToGame"), b -> field_22787.method_1507(null)));
        // Advancements, Statistics, Options and Open to LAN do nothing here; in Minecraft they
        // open their screens.
        method_37063(new class_4185(x, y + 24, 98, 20, class_2561.method_43471("gui.advancements"), b -> {}));
        method_37063(new class_4185(x + 106, y + 24, 98, 20, class_2561.method_43471("gui.stats"), b -> {}));
        method_37063(new class_4185(x, y + 48, 98, 20, class_2561.method_43471("menu.options"), b -> {}));
        method_37063(new class_4185(x + 106, y + 48, 98, 20, class_2561.method_43471("menu.shareToLan"), b -> {}));
        method_37063(new class_4185(x, y + 72, 204, 20, class_2561.method_43471("menu.returnToMenu"), b -> field_22787.method_1507(new class_442())));
    }
}
