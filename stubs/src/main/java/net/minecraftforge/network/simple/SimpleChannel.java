// Stand-in for Forge (net.minecraftforge.network.simple): a channel of indexed messages; each one sent is encoded into
// bytes, decoded from them on the other side and handled there at once (client and server share this JVM).
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (byIndex.containsKey(index & 0xFF)) throw new IllegalArgumentException(name + ": message index " + index + " is taken");
        Message<M> message = new Message<>(index & 0xFF, encoder, decoder, handler);
        byType.put(type, message);
        byIndex.put(index & 0xFF, message);
    }

    public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
        // The connection is never written to; its player only becomes the sender, and the message
        // is handled in this JVM before sendTo returns.
        deliver(message, direction == NetworkDirection.PLAY_TO_SERVER ? connection.player : null);
    }

    public <M> void sendToServer(M message) {
        Connection connection = Minecraft.m_91087_().connection;
        if (connection == null) throw new IllegalStateException(name + ": not connected to a server");
        deliver(message, connection.player);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, ServerPlayer sender) {
        Message<M> out = (Message<M>) byType.get(message.getClass());
        if (out == null) throw new IllegalArgumentException(name + ": unregistered message " + message.getClass().getName());
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeByte(out.index());
        out.encoder().accept(message, buf);
        receive(new FriendlyByteBuf(buf.array()), new NetworkEvent.Context(sender));
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(FriendlyByteBuf buf, NetworkEvent.Context context) {
        Message<M> in = (Message<M>) byIndex.get(buf.readByte() & 0xFF);
        in.handler().accept(in.decoder().apply(buf), () -> context);
    }
}
