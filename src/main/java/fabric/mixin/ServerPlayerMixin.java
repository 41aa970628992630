package fabric.mixin;

import fabric.status.IStatus;

import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Makes every server player an IStatus. The statuses live in one compound that is written into
 * the player's NBT when the player is saved and read back when it is loaded.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerMixin implements IStatus {
    private class_2487 persistentData;

    @Override
    public class_2487 getPersistenData() {
        if (this.persistentData == null) {
            // A new player starts full; the t counters are absent and read as 0.
            this.persistentData = new class_2487();
            this.persistentData.method_10569("Energy", 20);
            this.persistentData.method_10569("Excretion", 20);
            this.persistentData.method_10569("Dirty", 20);
        }
        return this.persistentData;
    }

    @Inject(method = "method_5652", at = @At("HEAD"))
    protected void writeStatus(class_2487 nbt, CallbackInfo info) {
        // Calls the getter rather than the field, so a player never given statuses still saves the
        // full defaults.
        nbt.method_10566("realsurvivor", getPersistenData());
    }

    @Inject(method = "method_5749", at = @At("HEAD"))
    protected void readStatus(class_2487 nbt, CallbackInfo info) {
        // A save without the compound keeps the current data, so a player from before the mod
        // starts full.
        if (nbt.method_10545("realsurvivor")) this.persistentData = nbt.method_10562("realsurvivor");
    }
}
