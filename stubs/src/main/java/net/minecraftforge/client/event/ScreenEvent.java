// Stand-in for Forge (net.minecraftforge.client.event): screen events; Opening is posted before a screen opens, and a
// listener may put another screen in its place or cancel it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    @Cancelable
    public static class Opening extends ScreenEvent {
        private Screen newScreen;

        public Opening(Screen screen) {
            super(screen);
            this.newScreen = screen;
        }

        public Screen getNewScreen() {
            return newScreen;
        }

        public void setNewScreen(Screen newScreen) {
            this.newScreen = newScreen;
        }
    }
}
