/*
 * Swaps the vanilla food and air bars for the mod's own status bars on the client. When both
 * client flags, isCheck and xCheck, are set, both vanilla overlays are cancelled. On the food
 * overlay's pass, Display.Overlay.onSurviverBar then draws with the current window and local
 * player.
 */
package forge.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.Data;
import forge.Display;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class Overlay {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Pre event) {
        if (event.getOverlay() == VanillaGuiOverlay.FOOD_LEVEL.type() || event.getOverlay() == VanillaGuiOverlay.AIR_LEVEL.type()) {
            if (Data.Client.World.getisCheck()) {
                if (Data.Client.World.getxCheck()) {
                    // Cancelled for both overlays before the player checks below, so the vanilla
                    // food and air bars stay hidden even on passes where the mod draws nothing.
                    event.setCanceled(true);
                    PoseStack poseStack = event.getPoseStack();
                    Window res = Minecraft.m_91087_().m_91268_();
                    LocalPlayer player = Minecraft.m_91087_().f_91074_;
                    // Bars are hidden for creative and spectator players, and drawn once, in the
                    // food overlay's place.
                    if (player != null && !player.m_7500_() && !player.m_5833_() && event.getOverlay() == VanillaGuiOverlay.FOOD_LEVEL.type()) {
                        Display.Overlay.onSurviverBar(poseStack, player, res);
                    }
                }
            }
        }
    }

}
