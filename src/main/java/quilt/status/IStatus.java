/*
 * Declares a single accessor through which implementers expose their persistent class_2487 data.
 */
package quilt.status;

import net.minecraft.class_2487;

public interface IStatus {
    public class_2487 getPersistenData();
}
