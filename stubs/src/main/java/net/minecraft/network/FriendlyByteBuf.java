// Stand-in for Minecraft (Mojang/SRG names): a packet buffer; written into bytes on one side, read from those bytes on the other.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private final DataInputStream in;

    /** An empty buffer to write into. */
    public FriendlyByteBuf() {
        in = null;
    }

    /** A buffer to read the given bytes from. */
    public FriendlyByteBuf(byte[] data) {
        in = new DataInputStream(new ByteArrayInputStream(data));
    }

    public byte[] array() {
        return bytes.toByteArray();
    }

    public FriendlyByteBuf writeByte(int b) {
        try {
            out.writeByte(b);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public byte readByte() {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FriendlyByteBuf m_130079_(CompoundTag tag) { // writeNbt: a null tag is a lone 0 byte
        try {
            if (tag == null) out.writeByte(0);
            else {
                out.writeByte(10);
                tag.write(out);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public CompoundTag m_130260_() { // readNbt
        try {
            // There is no size cap here; the game limits an incoming tag to 2 MiB.
            return in.readByte() == 0 ? null : CompoundTag.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
