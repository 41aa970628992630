// Stand-in for Minecraft (Mojang/SRG names): an NBT compound; keeps its values by name and writes them as NBT-style bytes.
package net.minecraft.nbt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>(); // Byte, Integer, String or CompoundTag

    public void m_128405_(String key, int value) { // putInt
        values.put(key, value);
    }

    public int m_128451_(String key) { // getInt: 0 when missing
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public void m_128379_(String key, boolean value) { // putBoolean: stored as a byte, as NBT does
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) { // getBoolean
        return values.get(key) instanceof Byte b && b != 0;
    }

    public void m_128359_(String key, String value) { // putString
        values.put(key, value);
    }

    public String m_128461_(String key) { // getString: "" when missing
        return values.get(key) instanceof String s ? s : "";
    }

    public Tag m_128365_(String key, Tag value) { // put
        return (Tag) values.put(key, value);
    }

    public CompoundTag m_128469_(String key) { // getCompound: a new empty one (not stored) when missing
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public boolean m_128441_(String key) { // contains
        return values.containsKey(key);
    }

    public Set<String> m_128431_() { // getAllKeys
        return values.keySet();
    }

    /** Entries as NBT writes them: type id, name, payload; a 0 byte ends the compound. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            out.writeByte(v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof String ? 8 : 10);
            out.writeUTF(e.getKey());
            if (v instanceof Byte b) out.writeByte(b);
            else if (v instanceof Integer i) out.writeInt(i);
            else if (v instanceof String s) out.writeUTF(s);
            else ((CompoundTag) v).write(out);
        }
        out.writeByte(0);
    }

    public static CompoundTag read(DataInput in) throws IOException {
        CompoundTag tag = new CompoundTag();
        for (byte type; (type = in.readByte()) != 0; ) {
            String key = in.readUTF();
            tag.values.put(key, switch (type) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 8 -> in.readUTF();
                case 10 -> read(in);
                default -> throw new IOException("unknown tag type " + type);
            });
        }
        return tag;
    }

    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    public static CompoundTag fromBytes(byte[] bytes) {
        try {
            return read(new DataInputStream(new ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
