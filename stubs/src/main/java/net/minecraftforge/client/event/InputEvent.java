// Stand-in for Forge (net.minecraftforge.client.event): input events; Key is posted when a key is pressed or released.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
    }
}
