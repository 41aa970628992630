package quilt;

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
