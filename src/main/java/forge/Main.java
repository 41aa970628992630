/*
 * Mod entry point for realsurvivor. Its constructor hooks common setup, client setup and
 * capability registration onto the mod event bus, and registers the item registry there. Common
 * setup registers the network channel and adds a Process instance and this object to the Forge
 * event bus, which lets onRegisterCommands receive the command event. Client setup queues key
 * binding and config registration onto the main thread.
 */
package forge;

import forge.status.IStatus;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("realsurvivor")
public class Main {

    public static final String MODID = "realsurvivor";

    public Main() {

        // Each listener is chosen by its event parameter type, so these three methods receive only
        // their own lifecycle event.
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::registerCapabilities);

        // The item register must be attached to the mod bus during construction so it takes part
        // in registration.
        Objects.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());

    }

    private void setup(final FMLCommonSetupEvent event) {

        Network.register();
        MinecraftForge.EVENT_BUS.register(new Process());
        // Registering this object on the Forge bus is what lets the @SubscribeEvent method below
        // receive RegisterCommandsEvent.
        MinecraftForge.EVENT_BUS.register(this);

    }

    private void doClientStuff(final FMLClientSetupEvent event) {

        // enqueueWork runs the key binding and config registration on the main thread instead of
        // the parallel setup thread.
        event.enqueueWork(() -> {

            Controller.registerKeyBoard();
            Setting.registerConfig();

        });
    }

    private void registerCapabilities(final RegisterCapabilitiesEvent event) {
        // Registers IStatus as a capability type so it can be attached and looked up.
        event.register(IStatus.class);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Command registration is handled by Commands, using the dispatcher carried by the event.
        Commands.register(event);
    }
}
