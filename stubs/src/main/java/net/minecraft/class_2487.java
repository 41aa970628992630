// Stand-in for Minecraft (intermediary names): NbtCompound, named values with a binary encoding.
package net.minecraft;

import java.io.DataInput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import host.Nbt;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10556(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void method_10582(String key, String value) { values.put(key, value); }
    /**
     * Returns the compound it was given; Minecraft's put returns the value the key held before, or
     * null.
     */
    public class_2487 method_10566(String key, class_2487 value) { values.put(key, value); return value; }
    public boolean method_10545(String key) { return values.containsKey(key); }
    public Set<String> getKeys() { return values.keySet(); }

    public int method_10550(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public boolean method_10577(String key) { return method_10550(key) != 0; }
    public String method_10558(String key) { return values.get(key) instanceof String s ? s : ""; }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }

    public static class_2487 read(DataInput in) throws IOException {
        return Nbt.read(in, class_2487::new, c -> c.values);
    }

    public byte[] toBytes() {
        return Nbt.toBytes(values, c -> ((class_2487) c).values);
    }

    public static class_2487 fromBytes(byte[] bytes) {
        return Nbt.fromBytes(bytes, class_2487::new, c -> c.values);
    }
}
