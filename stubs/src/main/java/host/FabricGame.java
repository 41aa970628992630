// Stand-in host: the game with the mod loaded as Fabric Loader does, firing Fabric API's events.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public class FabricGame extends IntermediaryGame {
    private static boolean loaded;

    public FabricGame() {}

    /** Every fabric.mod.json on the classpath: its "main" entry points, then its "client" ones; one instance a class. */
    @Override
    protected void loadMod() {
        if (loaded) return;
        loaded = true;
        try {
            List<JsonObject> mods = new ArrayList<>();
            for (URL url : Collections.list(FabricGame.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    mods.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
            Map<String, Object> instances = new HashMap<>();
            for (Object entry : entryPoints(mods, "main", instances)) ((ModInitializer) entry).onInitialize();
            for (Object entry : entryPoints(mods, "client", instances)) ((ClientModInitializer) entry).onInitializeClient();
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("could not load the mods: " + e, e);
        }
    }

    private static List<Object> entryPoints(List<JsonObject> mods, String kind, Map<String, Object> instances) throws ReflectiveOperationException {
        List<Object> entries = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject points = mod.getAsJsonObject("entrypoints");
            if (points == null || !points.has(kind)) continue;
            for (JsonElement e : points.getAsJsonArray(kind)) {
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                Object instance = instances.get(name);
                if (instance == null) instances.put(name, instance = Class.forName(name).getConstructor().newInstance());
                entries.add(instance);
            }
        }
        return entries;
    }

    @Override
    protected void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    @Override
    protected void serverStarted(MinecraftServer server) { ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server); }

    @Override
    protected void endServerTick(MinecraftServer server) { ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server); }

    @Override
    protected void endClientTick(class_310 client) { ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client); }

    @Override
    protected void joined(class_3244 handler, MinecraftServer server) {
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, handler::sendPayload, server);
    }

    @Override
    protected void serverReceived(class_3244 handler, class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.PlayChannelHandler receiver = ServerPlayNetworking.getReceiver(channel);
        if (receiver != null) receiver.receive(handler.field_14140.server, handler.field_14140, handler, buf, handler::sendPayload);
    }

    @Override
    protected void clientReceived(class_634 handler, class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.getReceiver(channel);
        if (receiver != null) receiver.receive(client(), handler, buf, handler::sendPayload);
    }
}
