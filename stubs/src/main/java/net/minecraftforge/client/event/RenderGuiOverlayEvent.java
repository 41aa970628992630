// Stand-in for Forge (net.minecraftforge.client.event): posted around the drawing of each HUD overlay; cancelling Pre
// keeps that overlay from being drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent extends Event {
    private final PoseStack poseStack;
    private final NamedGuiOverlay overlay;

    public RenderGuiOverlayEvent(PoseStack poseStack, NamedGuiOverlay overlay) {
        this.poseStack = poseStack;
        this.overlay = overlay;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public NamedGuiOverlay getOverlay() {
        return overlay;
    }

    @Cancelable
    public static class Pre extends RenderGuiOverlayEvent {
        public Pre(PoseStack poseStack, NamedGuiOverlay overlay) {
            super(poseStack, overlay);
        }
    }
}
