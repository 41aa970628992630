/*
 * Binds a client key to an excretion request. ClientModEvents, on the mod bus, creates the excrete
 * mapping with default key V and registers it. onKeyInput runs only after registerKeyBoard puts a
 * Controller instance on the Forge event bus. It then sends restExcretion to the server whenever
 * m_90859_ on the mapping returns true.
 */
package forge;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
public class Controller {

    public static KeyMapping excrete;

    public static boolean realBackground = false;

    public static void registerKeyBoard() {
        MinecraftForge.EVENT_BUS.register(new Controller());
    }

    @Mod.EventBusSubscriber(modid = "realsurvivor", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            excrete = new KeyMapping("key.excrete", InputConstants.KEY_V, "key.categories.excrete");
            event.register(excrete);
        }
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        // excrete stays null until the key-mapping event fires, so any key events that arrive
        // earlier are ignored.
        if (excrete != null && excrete.m_90859_()) {
            Network.sendToServer(new Network.Server.restExcretion());
        }
    }
}
