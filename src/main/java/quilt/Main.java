package quilt;

import forge.Setting;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_310;
import net.minecraft.class_433;
import net.minecraft.class_442;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public class Main implements ModInitializer,ClientModInitializer {
    public static final String MODID = "realsurvivor";

    @Override
    public void onInitializeClient(ModContainer mod) {
        // Client-side set-up: packet handlers, key bindings and the config.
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

    @Override
    public void onInitialize(ModContainer mod) {
        // Server-side set-up runs on both sides: packets, events, commands and items.
        Network.registerServer();
        Process.registerEvent(new Process());
        Commands.register();
        Objects.registerItem();

    }
}
