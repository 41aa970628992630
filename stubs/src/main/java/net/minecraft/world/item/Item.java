// Stand-in for Minecraft (Mojang/SRG names): an item type with its properties; its id is its key in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
    }

    public int m_41459_() { // getMaxStackSize
        return maxStackSize;
    }

    public static class Properties {
        int maxStackSize = 64;

        /**
         * Ignored here; the game records the tab.
         */
        public Properties m_41491_(CreativeModeTab tab) { // tab
            return this;
        }

        public Properties m_41487_(int max) { // stacksTo
            maxStackSize = max;
            return this;
        }
    }
}
