// Stand-in for Minecraft (Mojang/SRG names): chat text, literal or translated through a tiny en_us table.
package net.minecraft.network.chat;

import java.util.Map;

public final class Component {
    private static final Map<String, String> EN_US = Map.of("menu.game", "Game Menu", "menu.returnToGame", "Back to Game",
            "gui.advancements", "Advancements", "gui.stats", "Statistics", "menu.options", "Options...",
            "menu.shareToLan", "Open to LAN", "menu.returnToMenu", "Save and Quit to Title", "menu.singleplayer", "Singleplayer");
    private final String text;
    private final boolean translate;

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component m_237113_(String text) { // literal
        return new Component(text, false);
    }

    public static Component m_237115_(String key) { // translatable: an unknown key shows as itself
        return new Component(key, true);
    }

    public String getString() {
        return translate ? EN_US.getOrDefault(text, text) : text;
    }
}
