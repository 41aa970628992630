// Stand-in for Forge (net.minecraftforge.client.event): posted around the drawing of each HUD overlay; cancelling Pre
// keeps that overlay from being drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final Window window;
    private final PoseStack poseStack;
    private final float partialTick;
    private final NamedGuiOverlay overlay;

    public RenderGuiOverlayEvent(Window window, PoseStack poseStack, float partialTick, NamedGuiOverlay overlay) {
        this.window = window;
        this.poseStack = poseStack;
        this.partialTick = partialTick;
        this.overlay = overlay;
    }

    public Window getWindow() {
        return window;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public NamedGuiOverlay getOverlay() {
        return overlay;
    }

    @Cancelable
    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(Window window, PoseStack poseStack, float partialTick, NamedGuiOverlay overlay) {
            super(window, poseStack, partialTick, overlay);
        }
    }
}
