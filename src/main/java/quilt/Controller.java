/*
 * Registers a client key binding, V by default, and checks it at the end of every client tick.
 * Whenever excrete.method_1436() returns true, a restExcretion message is sent through
 * Network.sendToServer.
 */
package quilt;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.quiltmc.loader.api.minecraft.ClientOnly;
import org.quiltmc.qsl.lifecycle.api.client.event.ClientTickEvents;

@ClientOnly
public class Controller {

    public static class_304 excrete;
    public static boolean realBackground;

    public static void registerKeyBoard() {

        excrete = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.excrete",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "key.categories.excrete"
        ));

        // Must come after excrete is assigned, because onKeyInput reads that field on every tick
        // and would hit null otherwise.
        ClientTickEvents.END.register(Controller::onKeyInput);
    }

    public static void onKeyInput(class_310 client) {
        if (excrete.method_1436()) {
            Network.sendToServer(new Network.Server.restExcretion());
        }
    }

}
