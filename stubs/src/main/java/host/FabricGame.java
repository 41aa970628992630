// Stand-in host: the game with the mod loaded as Fabric Loader does, firing Fabric API's events.
package host;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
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
        Map<String, Object> instances = new HashMap<>();
        List<JsonObject> mods = metadata("fabric.mod.json");
        for (JsonObject mod : mods)
            for (Object entry : entryPoints(mod.getAsJsonObject("entrypoints"), "main", instances)) ((ModInitializer) entry).onInitialize();
        for (JsonObject mod : mods)
            for (Object entry : entryPoints(mod.getAsJsonObject("entrypoints"), "client", instances)) ((ClientModInitializer) entry).onInitializeClient();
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
        // Receivers run at once on the calling thread, while Fabric API calls play channel
        // handlers on the network thread, so work there must be handed to the server thread.
        if (receiver != null) receiver.receive(handler.field_14140.server, handler.field_14140, handler, buf, handler::sendPayload);
    }

    @Override
    protected void clientReceived(class_634 handler, class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.getReceiver(channel);
        if (receiver != null) receiver.receive(client(), handler, buf, handler::sendPayload);
    }
}
