// Stand-in for FML (net.minecraftforge.fml.javafmlmod): loads the javafml mods of META-INF/mods.toml as FML does for the
// client: scans the mod's classes (ASM) for its @Mod class and its @Mod.EventBusSubscriber classes, constructs the mod
// with its own mod event bus, registers the subscribers on the bus each names, then posts the loading events on the
// mod bus: registries, capabilities, key mappings, common setup and client setup (each with its enqueued work).
package net.minecraftforge.fml.javafmlmod;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class FMLModContainer {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    /** One annotation found: on a class, the mod id it names, and for a subscriber its bus and dists. */
    private record Found(String className, boolean isMod, String modId, String bus, List<String> dists) {
    }

    private final String modId;
    private final IEventBus modBus = new EventBus();

    private FMLModContainer(String modId) {
        this.modId = modId;
    }

    /** Loads the mods of the mods.toml on the class path; needs the client (Minecraft) made first. */
    public static List<FMLModContainer> loadMods() throws Exception {
        URL toml = FMLModContainer.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("no META-INF/mods.toml on the class path");
        UnmodifiableConfig config;
        try (Reader reader = new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8)) {
            config = new TomlParser().parse(reader);
        }
        if (!"javafml".equals(config.get("modLoader"))) throw new IllegalStateException("mods.toml: modLoader is not javafml");
        List<FMLModContainer> mods = new ArrayList<>();
        for (Config mod : config.<List<Config>>get("mods")) mods.add(new FMLModContainer(mod.get("modId")));

        URI uri = toml.toURI();
        if (uri.getScheme().equals("jar")) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException e) {
                // opened before
            }
        }
        List<Found> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(Path.of(uri).getParent().getParent())) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) scan(Files.readAllBytes(file), found);
        }

        for (FMLModContainer mod : mods) mod.construct(found);
        // Only the item registry gets a RegisterEvent here, while Forge posts one for every
        // registry.
        post(mods, new RegisterEvent(ForgeRegistries.ITEMS));
        post(mods, new RegisterCapabilitiesEvent());
        for (FMLModContainer mod : mods) mod.modBus.post(new RegisterKeyMappingsEvent(Minecraft.m_91087_().keyMappings));
        post(mods, new FMLCommonSetupEvent());
        post(mods, new FMLClientSetupEvent());
        return mods;
    }

    private static void post(List<FMLModContainer> mods, net.minecraftforge.eventbus.api.Event event) {
        for (FMLModContainer mod : mods) {
            mod.modBus.post(event);
            // Listeners run one mod after another on the calling thread, and each mod's enqueued
            // work runs right after that mod's post; FML dispatches these setup events to mods in
            // parallel and runs the enqueued work afterwards on the main thread.
            if (event instanceof ParallelDispatchEvent e) e.runEnqueuedWork();
        }
    }

    private void construct(List<Found> found) throws ReflectiveOperationException {
        String main = found.stream().filter(f -> f.isMod() && f.modId().equals(modId)).map(Found::className).findFirst()
                .orElseThrow(() -> new IllegalStateException("no class annotated @Mod(\"" + modId + "\")"));
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        Class.forName(main).getConstructor().newInstance();
        for (Found f : found) {
            if (f.isMod() || !(f.modId().isEmpty() || f.modId().equals(modId)) || !f.dists().contains("CLIENT")) continue;
            (f.bus().equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(f.className()));
        }
    }

    private static void scan(byte[] bytes, List<Found> found) {
        ClassReader reader = new ClassReader(bytes);
        String name = reader.getClassName().replace('/', '.');
        reader.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                boolean isMod = desc.equals(MOD);
                if (!isMod && !desc.equals(SUBSCRIBER)) return null;
                Map<String, Object> values = new HashMap<>();
                List<String> dists = new ArrayList<>();
                return new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public void visit(String key, Object value) {
                        values.put(key, value);
                    }

                    @Override
                    public void visitEnum(String key, String enumDesc, String value) {
                        values.put(key, value);
                    }

                    @Override
                    public AnnotationVisitor visitArray(String key) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visitEnum(String k, String enumDesc, String value) {
                                dists.add(value);
                            }
                        };
                    }

                    @Override
                    public void visitEnd() {
                        found.add(new Found(name, isMod, (String) values.getOrDefault(isMod ? "value" : "modid", ""),
                                (String) values.getOrDefault("bus", "FORGE"), dists.isEmpty() ? List.of("CLIENT", "DEDICATED_SERVER") : dists));
                    }
                };
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }
}
