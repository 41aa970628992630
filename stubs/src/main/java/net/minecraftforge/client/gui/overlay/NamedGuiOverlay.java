// Stand-in for Forge (net.minecraftforge.client.gui.overlay): a HUD overlay.
package net.minecraftforge.client.gui.overlay;

public final class NamedGuiOverlay {
}
