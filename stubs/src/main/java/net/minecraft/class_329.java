// Stand-in for Minecraft (intermediary names): InGameHud; vanilla parts draw textures only, then HudRenderCallback fires.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 extends class_332 {
    public void render(class_4587 matrices, float tickDelta) {
        HudRenderCallback.EVENT.invoker().onHudRender(matrices, tickDelta);
    }
}
