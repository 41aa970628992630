// Stand-in for Minecraft (intermediary names): ServerWorld, with its persistent state manager.
package net.minecraft;

import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 states;

    public class_3218(MinecraftServer server, Map<String, byte[]> save) {
        this.server = server;
        states = new class_26(save);
    }

    public class_26 method_17983() { return states; }

    @Override
    public List<class_3222> method_18456() {
        return server.method_3760().method_14571().stream().filter(p -> p.method_14220() == this).toList();
    }
}
