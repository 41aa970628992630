// Stand-in for Minecraft (intermediary names): PacketByteBuf, the bytes a custom payload packet carries.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

public class class_2540 {
    private byte[] data;
    private int size;
    private int reader;

    public class_2540() { this(new byte[0]); }

    public class_2540(byte[] bytes) {
        data = bytes.clone();
        size = data.length;
    }

    /** The bytes not read yet: what goes over the connection. */
    public byte[] bytes() { return Arrays.copyOfRange(data, reader, size); }

    public class_2540 method_10794(class_2487 nbt) {
        byte[] b = nbt.toBytes();
        if (size + b.length > data.length) data = Arrays.copyOf(data, Math.max(2 * data.length, size + b.length));
        System.arraycopy(b, 0, data, size, b.length);
        size += b.length;
        return this;
    }

    /**
     * Reads with no size limit; Minecraft caps a compound read from a packet at 2 MiB.
     */
    public class_2487 method_10798() {
        ByteArrayInputStream in = new ByteArrayInputStream(data, reader, size - reader);
        try {
            class_2487 nbt = class_2487.read(new DataInputStream(in));
            reader = size - in.available();
            return nbt;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
