// Stand-in for Minecraft's NBT binary format (byte, int, string and compound tags), shared by the compounds of both name sets.
package host;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public final class Nbt {
    private Nbt() {
    }

    /** A compound's entries (Byte, Integer, String or a nested compound, whose entries `entries` gives), each as type id, name, payload; a 0 byte ends it. */
    public static void write(Map<String, Object> values, Function<Object, Map<String, Object>> entries, DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            // Any value that is not a Byte, Integer or String is written as a compound (id 10);
            // real NBT also has short, long, float, double, list and array tags.
            out.writeByte(v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof String ? 8 : 10);
            out.writeUTF(e.getKey());
            if (v instanceof Byte b) out.writeByte(b);
            else if (v instanceof Integer i) out.writeInt(i);
            else if (v instanceof String s) out.writeUTF(s);
            else write(entries.apply(v), entries, out);
        }
        out.writeByte(0);
    }

    /** Reads one compound into a new one made by `create`. */
    public static <C> C read(DataInput in, Supplier<C> create, Function<C, Map<String, Object>> entries) throws IOException {
        C nbt = create.get();
        for (byte type; (type = in.readByte()) != 0; ) {
            String key = in.readUTF();
            entries.apply(nbt).put(key, switch (type) {
                case 1 -> in.readByte();
                case 3 -> in.readInt();
                case 8 -> in.readUTF();
                case 10 -> read(in, create, entries);
                default -> throw new IOException("unknown NBT tag type " + type);
            });
        }
        return nbt;
    }

    public static byte[] toBytes(Map<String, Object> values, Function<Object, Map<String, Object>> entries) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(values, entries, new DataOutputStream(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    public static <C> C fromBytes(byte[] bytes, Supplier<C> create, Function<C, Map<String, Object>> entries) {
        try {
            return read(new DataInputStream(new ByteArrayInputStream(bytes)), create, entries);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
