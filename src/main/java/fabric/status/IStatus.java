/*
 * Declares getPersistenData, which gives implementers a way to return their class_2487 value.
 */
package fabric.status;

import net.minecraft.class_2487;

public interface IStatus {

    public class_2487 getPersistenData();

}
