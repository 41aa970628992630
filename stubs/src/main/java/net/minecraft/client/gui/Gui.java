// Stand-in for Minecraft's in-game HUD as Forge draws it (Mojang/SRG names): each vanilla overlay is drawn after a
// RenderGuiOverlayEvent.Pre that nobody cancelled; of them only food and air show here, each as a short text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;

public class Gui extends GuiComponent {
    private final Minecraft minecraft;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void m_93030_(PoseStack pose, float partialTick) { // render
        Window window = minecraft.m_91268_();
        LocalPlayer player = minecraft.f_91074_;
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(pose, overlay.type()))) continue;
            if (player == null || player.m_7500_() || player.m_5833_()) continue; // survival elements only
            int x = window.m_85445_() / 2 + 10;
            int y = window.m_85446_() - 39;
            if (overlay == VanillaGuiOverlay.FOOD_LEVEL) minecraft.f_91062_.m_92750_(pose, "food " + player.m_36324_().m_38702_(), x, y, 0xFFFFFF);
            if (overlay == VanillaGuiOverlay.AIR_LEVEL) minecraft.f_91062_.m_92750_(pose, "air " + player.m_20146_(), x, y - 10, 0xFFFFFF);
        }
    }
}
