// Stand-in for Fabric API: drawing on the in-game HUD (fired by the game stand-in).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(ls -> (m, delta) -> ls.forEach(l -> l.onHudRender(m, delta)));

    void onHudRender(class_4587 matrixStack, float tickDelta);
}
