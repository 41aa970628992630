// Stand-in for Minecraft (intermediary names): ServerPlayerEntity, the player on the server.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer server;
    public final String name;
    public class_3244 networkHandler;
    public int permissionLevel;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world);
        this.server = server;
        this.name = name;
    }

    public class_3218 method_14220() { return (class_3218) world; }

    public boolean method_5687(int level) { return permissionLevel >= level; }

    /** Breaks a block unless a listener of PlayerBlockBreakEvents.BEFORE cancels it; true when it broke. */
    public boolean tryBreakBlock(class_2338 pos, class_2680 state) {
        // Breaks nothing and fires no AFTER event; the BEFORE result is returned as is, with a
        // null block entity.
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, this, pos, state, null);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("playerGameType", spectator ? 3 : creative ? 1 : 0);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        int mode = nbt.method_10550("playerGameType");
        creative = mode == 1;
        spectator = mode == 3;
    }
}
