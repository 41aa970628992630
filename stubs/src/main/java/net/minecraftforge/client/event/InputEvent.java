// Stand-in for Forge (net.minecraftforge.client.event): input events; Key is posted when a key is pressed or released.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key;
        private final int scanCode;
        private final int action;
        private final int modifiers;

        /** action: 1 pressed, 0 released, 2 held (GLFW's numbers). */
        public Key(int key, int scanCode, int action, int modifiers) {
            this.key = key;
            this.scanCode = scanCode;
            this.action = action;
            this.modifiers = modifiers;
        }

        public int getKey() {
            return key;
        }

        public int getModifiers() {
            return modifiers;
        }
    }
}
