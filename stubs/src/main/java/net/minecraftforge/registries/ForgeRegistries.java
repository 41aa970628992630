// Stand-in for Forge (net.minecraftforge.registries): the game's registries (the item one is what the mod uses).
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();

    private ForgeRegistries() {
    }
}
