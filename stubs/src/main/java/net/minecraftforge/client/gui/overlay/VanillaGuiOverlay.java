// Stand-in for Forge (net.minecraftforge.client.gui.overlay): the vanilla HUD overlays, in drawing order.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    FOOD_LEVEL, AIR_LEVEL;

    private final NamedGuiOverlay type = new NamedGuiOverlay();

    public NamedGuiOverlay type() {
        return type;
    }
}
