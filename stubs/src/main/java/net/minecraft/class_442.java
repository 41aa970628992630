// Stand-in for Minecraft (intermediary names): TitleScreen.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() { super(class_2561.method_43471("narrator.screen.title")); }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 100;
        int y = field_22790 / 4 + 48;
        // Presses do nothing here; in the game these buttons open screens or quit.
        method_37063(new class_4185(x, y, 200, 20, class_2561.method_43471("menu.singleplayer"), b -> {}));
        method_37063(new class_4185(x, y + 24, 200, 20, class_2561.method_43471("menu.multiplayer"), b -> {}));
        method_37063(new class_4185(x, y + 60, 98, 20, class_2561.method_43471("menu.options"), b -> {}));
        method_37063(new class_4185(x + 102, y + 60, 98, 20, class_2561.method_43471("menu.quit"), b -> {}));
    }
}
