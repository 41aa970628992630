// Stand-in for Minecraft (intermediary names): Identifier, namespace:path.
package net.minecraft;

public class class_2960 {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * No check on characters; Minecraft's Identifier throws on invalid ones.
     */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_2960 i && i.namespace.equals(namespace) && i.path.equals(path); }
    @Override
    public int hashCode() { return toString().hashCode(); }
    @Override
    public String toString() { return namespace + ":" + path; }
}
