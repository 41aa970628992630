// Stand-in for Minecraft (Mojang/SRG names): the vanilla items the mod uses, registered under minecraft:.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_41852_ = register("air", new Item(new Item.Properties())); // AIR
    public static final Item f_42446_ = register("bucket", new Item(new Item.Properties().m_41487_(16))); // BUCKET

    private Items() {
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
