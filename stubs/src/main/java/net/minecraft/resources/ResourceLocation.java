// Stand-in for Minecraft (Mojang names): a namespaced id such as minecraft:bucket.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    /** "namespace:path", or "path" in the minecraft namespace. */
    public ResourceLocation(String id) {
        // Unchecked; the game rejects bad characters.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
