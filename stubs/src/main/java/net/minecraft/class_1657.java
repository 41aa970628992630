// Stand-in for Minecraft (intermediary names): PlayerEntity, with inventory, hunger, game mode and attacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1702 hunger = new class_1702();
    public boolean creative;
    public boolean spectator;
    /** Stacks the player threw on the ground. */
    public final List<class_1799> dropped = new ArrayList<>();

    protected class_1657(class_1937 world) { super(world); }

    public class_1661 method_31548() { return inventory; }

    public class_1702 method_7344() { return hunger; }

    public boolean method_7337() { return creative; }

    public boolean method_7325() { return spectator; }

    /**
     * Only records the stack in dropped; Minecraft spawns an item entity in the world and returns
     * it.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }

    /** Attacks the target: the listeners of AttackEntityCallback are told. */
    public void attack(class_1297 target) {
        AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.MAIN_HAND, target, new class_3966());
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("Inventory", inventory.writeNbt(new class_2487()));
        nbt.method_10569("foodLevel", hunger.method_7586());
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        inventory.readNbt(nbt.method_10562("Inventory"));
        hunger.setFoodLevel(nbt.method_10545("foodLevel") ? nbt.method_10550("foodLevel") : 20);
    }
}
