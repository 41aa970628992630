/*
 * Replaces the vanilla pause screen with the mod's openGui screen whenever the client isCheck flag
 * is set, and clears that flag whenever the title screen opens.
 */
package forge.event;

import forge.Data;
import forge.Display;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "realsurvivor", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class Config {

    @SubscribeEvent
    public static void onGuiOpen(ScreenEvent.Opening event) {
        if (event.getScreen() instanceof TitleScreen) {
            Data.Client.World.setisCheck(false);
        }
        if (event.getScreen() instanceof PauseScreen) {
            if (Data.Client.World.getisCheck()) {
                // Leaves a screen alone if it is already an openGui, so opening the replacement
                // does not trigger another swap.
                if (!(event.getScreen() instanceof Display.UI.Screen.openGui)) {
                    event.setNewScreen(new Display.UI.Screen.openGui(true));
                }
            }
        }
    }
}
