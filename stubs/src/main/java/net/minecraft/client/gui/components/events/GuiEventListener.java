// Stand-in for Minecraft (Mojang/SRG names): something on a screen that takes mouse input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    default boolean m_6375_(double mouseX, double mouseY, int button) { // mouseClicked
        return false;
    }

    default boolean m_6348_(double mouseX, double mouseY, int button) { // mouseReleased
        return false;
    }
}
