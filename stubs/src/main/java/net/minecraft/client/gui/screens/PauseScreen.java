// Stand-in for Minecraft (Mojang/SRG names): the pause menu, its buttons laid out as the game does.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {
    private final boolean showPauseMenu;

    public PauseScreen(boolean showPauseMenu) {
        super(Component.m_237115_(showPauseMenu ? "menu.game" : "menu.paused"));
        this.showPauseMenu = showPauseMenu;
    }

    @Override
    protected void m_7856_() {
        if (!showPauseMenu) return;
        int x = f_96543_ / 2 - 102;
        int y = f_96544_ / 4 + 8;
        m_142416_(new Button(x, y, 204, 20, Component.m_237115_("menu.returnToGame"), b -> f_96541_.m_91152_(null)));
        // These four do nothing here, unlike the game, where each opens its own screen.
        m_142416_(new Button(x, y + 24, 98, 20, Component.m_237115_("gui.advancements"), b -> { }));
        m_142416_(new Button(x + 106, y + 24, 98, 20, Component.m_237115_("gui.stats"), b -> { }));
        m_142416_(new Button(x, y + 48, 98, 20, Component.m_237115_("menu.options"), b -> { }));
        m_142416_(new Button(x + 106, y + 48, 98, 20, Component.m_237115_("menu.shareToLan"), b -> { }));
        // Only the title screen opens here; the game also saves and leaves the world first.
        m_142416_(new Button(x, y + 72, 204, 20, Component.m_237115_("menu.returnToMenu"), b -> f_96541_.m_91152_(new TitleScreen())));
    }

    @Override
    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
        m_7333_(pose);
        m_93208_(pose, f_96547_, f_96539_.getString(), f_96543_ / 2, showPauseMenu ? 40 : 10, 0xFFFFFF);
        super.m_6305_(pose, mouseX, mouseY, partialTick);
    }
}
