// Stand-in for Minecraft (intermediary names): Text, literal or translated through a small en_us table.
package net.minecraft;

import java.util.Map;

public interface class_2561 {
    /**
     * Only these keys translate; any other key shows as itself, as Minecraft shows keys it has no
     * translation for.
     */
    Map<String, String> EN_US = Map.ofEntries(
            Map.entry("menu.game", "Game Menu"), Map.entry("menu.returnToGame", "Back to Game"),
            Map.entry("gui.advancements", "Advancements"), Map.entry("gui.stats", "Statistics"),
            Map.entry("menu.options", "Options..."), Map.entry("menu.shareToLan", "Open to LAN"),
            Map.entry("menu.returnToMenu", "Save and Quit to Title"), Map.entry("narrator.screen.title", "Title Screen"),
            Map.entry("menu.singleplayer", "Singleplayer"), Map.entry("menu.multiplayer", "Multiplayer"),
            Map.entry("menu.quit", "Quit Game"), Map.entry("menu.paused", "Game Paused"));

    String getString();

    static class_2561 method_43470(String text) {
        return () -> text;
    }

    static class_2561 method_43471(String key) {
        return () -> EN_US.getOrDefault(key, key);
    }
}
