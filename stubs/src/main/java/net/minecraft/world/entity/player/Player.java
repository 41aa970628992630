// Stand-in for Minecraft (Mojang/SRG names): a player with food, inventory and game mode.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();
    private final Inventory inventory = new Inventory();
    /** What the player dropped on the ground. */
    public final List<ItemStack> dropped = new ArrayList<>();
    /** survival, creative or spectator. */
    public String gameMode = "survival";

    public Player(Level level) {
        super(level);
    }

    public FoodData m_36324_() { // getFoodData
        return foodData;
    }

    public Inventory m_150109_() { // getInventory
        return inventory;
    }

    /**
     * Only records the stack, ignoring traceItem; Minecraft spawns an item entity and drops
     * nothing for an empty stack.
     */
    public void m_36176_(ItemStack stack, boolean traceItem) { // drop
        dropped.add(stack);
    }

    public boolean m_7500_() { // isCreative
        return gameMode.equals("creative");
    }

    public boolean m_5833_() { // isSpectator
        return gameMode.equals("spectator");
    }

    /**
     * Slots are keyed by number here, where Minecraft saves Inventory as a list of entries that
     * each hold a Slot byte.
     */
    @Override
    public CompoundTag save(CompoundTag tag) {
        tag.m_128405_("foodLevel", foodData.m_38702_());
        tag.m_128359_("gameMode", gameMode);
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack stack = inventory.m_8020_(i);
            if (stack.m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.m_128359_("id", ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
            item.m_128405_("Count", stack.m_41613_());
            items.m_128365_(Integer.toString(i), item);
        }
        tag.m_128365_("Inventory", items);
        return super.save(tag);
    }

    @Override
    public void load(CompoundTag tag) {
        super.load(tag);
        foodData.m_38705_(tag.m_128451_("foodLevel"));
        gameMode = tag.m_128461_("gameMode");
        CompoundTag items = tag.m_128469_("Inventory");
        for (String slot : items.m_128431_()) {
            CompoundTag item = items.m_128469_(slot);
            inventory.m_6836_(Integer.parseInt(slot), new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.m_128461_("id"))), item.m_128451_("Count")));
        }
    }
}
