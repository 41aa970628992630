// Stand-in for Minecraft (Mojang names): the title screen.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class TitleScreen extends Screen {
    public TitleScreen() {
        super(Component.m_237113_("Minecraft"));
    }

    @Override
    protected void m_7856_() {
        // Just one Singleplayer button, which does nothing; the game adds more, each opening a
        // screen.
        m_142416_(new Button(f_96543_ / 2 - 100, f_96544_ / 4 + 48, 200, 20, Component.m_237115_("menu.singleplayer"), b -> { }));
    }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        m_93208_(pose, f_96547_, f_96539_.getString(), f_96543_ / 2, 30, 0xFFFFFF);
        super.m_6305_(pose, mouseX, mouseY, partialTick);
    }
}
