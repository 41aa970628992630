// Stand-in for Minecraft (intermediary names): PersistentStateManager, one state per id, saved into the world's save.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public class class_26 {
    private final Map<String, class_18> loaded = new HashMap<>();
    private final Map<String, byte[]> save;

    /** save: the world's saved files by name (data/&lt;id&gt;), kept in memory. */
    public class_26(Map<String, byte[]> save) { this.save = save; }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(Function<class_2487, T> reader, Supplier<T> creator, String id) {
        return (T) loaded.computeIfAbsent(id, k -> {
            // Files are keyed without the .dat suffix Minecraft gives them.
            byte[] file = save.get("data/" + id);
            return file == null ? creator.get() : reader.apply(class_2487.fromBytes(file).method_10562("data"));
        });
    }

    /** Writes every dirty state into the save. */
    public void save() {
        loaded.forEach((id, state) -> {
            if (!state.isDirty()) return;
            class_2487 file = new class_2487();
            file.method_10566("data", state.method_75(new class_2487()));
            save.put("data/" + id, file.toBytes());
            state.setDirty(false);
        });
    }
}
