// Stand-in for Minecraft (Mojang/SRG names): an NBT compound; keeps its values by name and writes them as NBT-style bytes.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import host.Nbt;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>(); // Byte, Integer, String or CompoundTag

    public void m_128405_(String key, int value) { // putInt
        values.put(key, value);
    }

    public int m_128451_(String key) { // getInt: 0 when missing
        // Only an int counts here; the game also converts other numeric tags.
        return values.get(key) instanceof Integer i ? i : 0;
    }

    public void m_128379_(String key, boolean value) { // putBoolean: stored as a byte, as NBT does
        values.put(key, (byte) (value ? 1 : 0));
    }

    public boolean m_128471_(String key) { // getBoolean
        // Only a byte counts; the game reads any number.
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

    public void write(DataOutput out) throws IOException {
        Nbt.write(values, c -> ((CompoundTag) c).values, out);
    }

    public static CompoundTag read(DataInput in) throws IOException {
        return Nbt.read(in, CompoundTag::new, c -> c.values);
    }

    public byte[] toBytes() {
        return Nbt.toBytes(values, c -> ((CompoundTag) c).values);
    }

    public static CompoundTag fromBytes(byte[] bytes) {
        return Nbt.fromBytes(bytes, CompoundTag::new, c -> c.values);
    }
}
