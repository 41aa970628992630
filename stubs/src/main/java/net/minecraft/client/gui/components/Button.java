// Stand-in for Minecraft (Mojang/SRG names): a button that runs its OnPress when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    public void m_5691_() { // onPress
        onPress.m_93750_(this);
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        m_5691_();
    }

    @Override
    public void m_142291_(NarrationElementOutput output) { // nothing is narrated
    }

    public interface OnPress {
        void m_93750_(Button button); // onPress
    }
}
