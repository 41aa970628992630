/*
 * Registers one item type, "poo_bucket", in a deferred item register for the "realsurvivor"
 * namespace. Process creates stacks of it when a player runs the excretion reset.
 */
package forge;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Objects {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "realsurvivor");

    public static final RegistryObject<Item> pooBucket = ITEMS.register("poo_bucket", ItemPooBucket::new);

    public static class ItemPooBucket extends Item {
        public ItemPooBucket() {
            // Properties are set through m_41491_ with CreativeModeTab.f_40753_ and m_41487_(1).
            super(new Properties()
                    .m_41491_(CreativeModeTab.f_40753_)
                    .m_41487_(1));
        }
    }
}
