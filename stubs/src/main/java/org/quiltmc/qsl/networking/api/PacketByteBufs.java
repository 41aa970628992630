// Stand-in for QSL (org.quiltmc.qsl): packet buffers.
package org.quiltmc.qsl.networking.api;

import net.minecraft.class_2540;

public final class PacketByteBufs {
    private PacketByteBufs() {}

    public static class_2540 create() { return new class_2540(); }
}
