// Stand-in host: the game with the mod loaded as the Quilt loader does, firing QSL's events.
package host;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;
import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;
import org.quiltmc.qsl.command.api.CommandRegistrationCallback;
import org.quiltmc.qsl.lifecycle.api.client.event.ClientTickEvents;
import org.quiltmc.qsl.lifecycle.api.event.ServerLifecycleEvents;
import org.quiltmc.qsl.lifecycle.api.event.ServerTickEvents;
import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;
import org.quiltmc.qsl.networking.api.ServerPlayNetworking;
import org.quiltmc.qsl.networking.api.client.ClientPlayNetworking;

public class QuiltGame extends IntermediaryGame {
    private static boolean loaded;

    public QuiltGame() {}

    /** Every quilt.mod.json on the classpath: its "init" entry points, then its "client_init" ones; one instance a class. */
    @Override
    protected void loadMod() {
        if (loaded) return;
        loaded = true;
        Map<String, Object> instances = new HashMap<>();
        List<JsonObject> mods = metadata("quilt.mod.json").stream().map(mod -> mod.getAsJsonObject("quilt_loader")).toList();
        // Every entry point gets a fresh ModContainer here, whereas the Quilt loader passes the
        // container of the mod that declared it.
        for (JsonObject mod : mods)
            for (Object entry : entryPoints(mod.getAsJsonObject("entrypoints"), "init", instances)) ((ModInitializer) entry).onInitialize(new ModContainer());
        // The client_init entry points run here on every launch, whereas Quilt runs them only on
        // the physical client.
        for (JsonObject mod : mods)
            for (Object entry : entryPoints(mod.getAsJsonObject("entrypoints"), "client_init", instances)) ((ClientModInitializer) entry).onInitializeClient(new ModContainer());
    }

    @Override
    protected void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        CommandRegistrationCallback.EVENT.invoker().registerCommands(dispatcher, registryAccess, environment);
    }

    @Override
    protected void serverStarted(MinecraftServer server) {
        ServerLifecycleEvents.READY.invoker().readyServer(server);
    }

    @Override
    protected void endServerTick(MinecraftServer server) {
        ServerTickEvents.END.invoker().endServerTick(server);
    }

    @Override
    protected void endClientTick(class_310 client) {
        ClientTickEvents.END.invoker().endClientTick(client);
    }

    @Override
    protected void joined(class_3244 handler, MinecraftServer server) {
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, handler::sendPayload, server);
    }

    @Override
    protected void serverReceived(class_3244 handler, class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.ChannelReceiver receiver = ServerPlayNetworking.getReceiver(channel);
        if (receiver != null) receiver.receive(handler.field_14140.server, handler.field_14140, handler, buf, handler::sendPayload);
    }

    @Override
    protected void clientReceived(class_634 handler, class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.ChannelReceiver receiver = ClientPlayNetworking.getReceiver(channel);
        if (receiver != null) receiver.receive(client(), handler, buf, handler::sendPayload);
    }
}
