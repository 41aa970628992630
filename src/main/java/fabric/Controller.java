/*
 * Registers a client-side key binding for excreting, V by default, and checks it at the end of
 * every client tick, sending a restExcretion message to the server when it reports a press.
 */
package fabric;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class Controller
{
    public static class_304 excrete;
    public static boolean realBackground = false;

    public static void registerKeyBoard()
    {
        // Default key is V
        excrete = KeyBindingHelper.registerKeyBinding(new class_304("key.excrete",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "key.categories.excrete"));
        ClientTickEvents.END_CLIENT_TICK.register(Controller::onKeyInput);
    }
    /**
     * Relies on excrete already being set; registerKeyBoard assigns it before adding this
     * listener, so that order must be kept.
     */
    public static void onKeyInput(class_310 client)
    {
        if(excrete.method_1436()) Network.sendToServer(new Network.Server.restExcretion());
    }
}
