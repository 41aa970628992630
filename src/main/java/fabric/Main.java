package fabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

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
    }
}
