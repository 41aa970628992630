// Stand-in for QSL (org.quiltmc.qsl): sends packets back over the connection a packet came from.
package org.quiltmc.qsl.networking.api;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

@FunctionalInterface
public interface PacketSender {
    void sendPacket(class_2960 channel, class_2540 buf);
}
