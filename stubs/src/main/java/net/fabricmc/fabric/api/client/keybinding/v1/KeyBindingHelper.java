// Stand-in for Fabric API: adds a key binding to the game's list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private KeyBindingHelper() {}

    public static class_304 registerKeyBinding(class_304 binding) {
        if (class_304.ALL.stream().anyMatch(b -> b.translationKey.equals(binding.translationKey)))
            throw new IllegalArgumentException("key binding " + binding.translationKey + " is already registered");
        class_304.ALL.add(binding);
        return binding;
    }
}
