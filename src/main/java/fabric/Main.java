package fabric;

import forge.Setting;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_442;

public class Main implements ModInitializer, ClientModInitializer {
    public static final String MODID = "realsurvivor";

    /**
     * Runs on both sides; networking is registered before the event handlers, commands and items
     * that depend on it.
     */
    public void onInitialize() {
        Network.registerServer();
        Process.registerEvent(new Process());
        Commands.register();
        Objects.registerItem();
    }

    /**
     * Runs only on the client; it adds client packet handlers, key bindings and config.
     */
    public void onInitializeClient() {
        Network.registerClient();
        Controller.registerKeyBoard();
        Setting.registerConfig();
        HudRenderCallback.EVENT.register((matrices, tickDelta) -> {
            var player = class_310.method_1551().field_1724;
            // Bars are drawn only while both client flags are set, and hidden for creative and
            // spectator players.
            if (Data.Client.World.getisCheck() && Data.Client.World.getxCheck() && player != null && !player.method_7337() && !player.method_7325())
                Display.Overlay.onSurviverBar(matrices, player, class_310.method_1551().method_22683());
        });
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // Going back to the title screen clears the check flag; while it is set, the vanilla
            // pause screen is replaced by openGui(true).
            if (screen instanceof class_442) Data.Client.World.setisCheck(false);
            if (screen instanceof class_433 && !(screen instanceof Display.UI.Screen.openGui) && Data.Client.World.getisCheck())
                client.method_1507(new Display.UI.Screen.openGui(true));
        });
    }
}
