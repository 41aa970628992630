/*
 * Registers one custom item, pooBucket, as realsurvivor:poo_bucket; Process.restExcretion hands it
 * out.
 */
package fabric;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Objects {
    /**
     * Null until registerItem runs, so registration must come before restExcretion.
     */
    public static class_1792 pooBucket;

    public static void registerItem() {
        pooBucket = class_2378.method_10230(class_2378.field_11142, new class_2960("realsurvivor", "poo_bucket"),
                new ItemPooBucket());
    }

    public static class ItemPooBucket extends class_1792 {
        public ItemPooBucket() {
            super(new class_1792.class_1793().method_7892(class_1761.field_7929).method_7889(1));
        }
    }
}
