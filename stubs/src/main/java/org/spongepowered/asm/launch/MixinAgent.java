// Stand-in for Mixin (org.spongepowered.asm): Java agent reading the loader's mod metadata and mixin configs, then merging the mixins at class load.
package org.spongepowered.asm.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.MixinTransformer;

/**
 * {@code -javaagent:realsurvivor-stubs.jar=fabric} reads {@code fabric.mod.json} ("mixins": config names),
 * {@code =quilt} reads {@code quilt.mod.json} ("mixin": a config name or an array); any other argument applies
 * nothing. Every class of a config's "mixins" list is applied. Problems found here are printed and end the JVM
 * with status 1 before main.
 */
public final class MixinAgent {
    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) {
        String loader = args == null ? "" : args.trim();
        if (!loader.equals("fabric") && !loader.equals("quilt")) return;
        ClassLoader cl = ClassLoader.getSystemClassLoader();
        Map<String, List<MixinTransformer.Mixin>> byTarget = new HashMap<>();
        try {
            for (String config : configs(cl, loader)) readConfig(cl, config, byTarget);
        } catch (IOException | RuntimeException e) {
            System.err.println("[Mixin] cannot start: " + (e instanceof IllegalStateException ? e.getMessage() : e));
            System.exit(1);
        }
        if (!byTarget.isEmpty()) inst.addTransformer(new MixinTransformer(byTarget));
    }

    /** The mixin config names listed by every {@code <loader>.mod.json} on the class path. */
    private static Set<String> configs(ClassLoader cl, String loader) throws IOException {
        String metadata = loader + ".mod.json";
        List<URL> urls = Collections.list(cl.getResources(metadata));
        if (urls.isEmpty()) throw new IllegalStateException("no " + metadata + " on the class path");
        Set<String> configs = new LinkedHashSet<>();
        for (URL url : urls) {
            JsonObject json;
            try (InputStream in = url.openStream()) {
                json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            JsonElement list = json.get(loader.equals("fabric") ? "mixins" : "mixin");
            if (list == null || list.isJsonNull()) continue;
            // Each entry must be a string here; Fabric also allows an object naming a config and
            // an environment, which getAsString rejects.
            for (JsonElement e : list.isJsonArray() ? list.getAsJsonArray() : single(list)) configs.add(e.getAsString());
        }
        return configs;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static void readConfig(ClassLoader cl, String config, Map<String, List<MixinTransformer.Mixin>> byTarget)
            throws IOException {
        JsonObject json;
        try (InputStream in = cl.getResourceAsStream(config)) {
            if (in == null) throw new IllegalStateException("mixin config " + config + " not found on the class path");
            json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String pkg = json.get("package").getAsString();
        // Only the config's "mixins" list is read; Mixin configs may also list classes under
        // "client" and "server", which this stub never applies.
        for (JsonElement e : json.getAsJsonArray("mixins")) {
            MixinTransformer.Mixin mixin = readMixin(cl, config, pkg + "." + e.getAsString());
            for (String target : mixin.targets()) byTarget.computeIfAbsent(target, k -> new ArrayList<>()).add(mixin);
        }
    }

    /** Reads the mixin class as a resource, without loading it. */
    private static MixinTransformer.Mixin readMixin(ClassLoader cl, String config, String name) throws IOException {
        String where = "mixin " + name + " (" + config + ")";
        ClassNode node = new ClassNode();
        try (InputStream in = cl.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new IllegalStateException(where + ": class not found on the class path");
            new ClassReader(in).accept(node, 0);
        }
        AnnotationNode mixin = MixinTransformer.annotation(node.invisibleAnnotations, node.visibleAnnotations, MixinTransformer.MIXIN);
        if (mixin == null) throw new IllegalStateException(where + ": no @Mixin annotation");
        List<String> targets = new ArrayList<>();
        // Targets come only from the annotation's class values; the string form of @Mixin's
        // "targets" is not read here.
        for (Type t : MixinTransformer.<Type>values(mixin, "value")) targets.add(t.getInternalName());
        for (String t : targets) {
            if (cl.getResource(t + ".class") == null) throw new IllegalStateException(where + ": target class " + t.replace('/', '.') + " not found");
        }
        return new MixinTransformer.Mixin(config, node, targets);
    }
}
