// Stand-in for Minecraft (Mojang/SRG names): a player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];

    public Inventory() {
        Arrays.fill(items, ItemStack.f_41583_);
    }

    /**
     * 36 here; the game's Inventory also counts armor and offhand, 41 slots.
     */
    public int m_6643_() { // getContainerSize
        return items.length;
    }

    public ItemStack m_8020_(int slot) { // getItem
        return items[slot];
    }

    public void m_6836_(int slot, ItemStack stack) { // setItem
        items[slot] = stack;
    }

    /** Tops up stacks of the same item, then fills empty slots; true when all of it went in. */
    public boolean m_36054_(ItemStack stack) { // add
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
                if (pass == 0 ? items[i].m_41619_() || items[i].m_41720_() != stack.m_41720_() : !items[i].m_41619_()) continue;
                if (pass == 1) items[i] = new ItemStack(stack.m_41720_(), 0);
                int n = Math.min(stack.m_41613_(), stack.m_41720_().m_41459_() - items[i].m_41613_());
                items[i].m_41769_(n);
                stack.m_41774_(n);
            }
        }
        return stack.m_41619_();
    }
}
