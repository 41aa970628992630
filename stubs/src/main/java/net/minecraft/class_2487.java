// Stand-in for Minecraft (intermediary names): NbtCompound, named values with a binary encoding.
package net.minecraft;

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

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void method_10582(String key, String value) { values.put(key, value); }
    public class_2487 method_10566(String key, class_2487 value) { values.put(key, value); return value; }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public Set<String> getKeys() { return values.keySet(); }

    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean method_10577(String key) { return method_10550(key) != 0; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    /** Tag types as in the NBT format: 0 end, 1 byte, 3 int, 8 string, 10 compound. */
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            out.writeByte(v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof String ? 8 : 10);
            out.writeUTF(e.getKey());
            if (v instanceof Byte b) out.writeByte(b);
            else if (v instanceof Integer i) out.writeInt(i);
            else if (v instanceof String s) out.writeUTF(s);
            else ((class_2487) v).write(out);
        }
        out.writeByte(0);
    }

    public static class_2487 read(DataInput in) throws IOException {
        class_2487 nbt = new class_2487();
        for (int type; (type = in.readByte()) != 0; ) {
            String key = in.readUTF();
            nbt.values.put(key, switch (type) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 8 -> in.readUTF();
                case 10 -> read(in);
                default -> throw new IOException("unknown NBT tag type " + type);
            });
        }
        return nbt;
    }

    public byte[] toBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            write(new DataOutputStream(bytes));
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class_2487 fromBytes(byte[] bytes) {
        try {
            return read(new DataInputStream(new ByteArrayInputStream(bytes)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() { return values.toString(); }
}
