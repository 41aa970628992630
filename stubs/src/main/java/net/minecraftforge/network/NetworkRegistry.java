// Stand-in for Forge (net.minecraftforge.network): builds network channels.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    public static class ChannelBuilder {
        private final ResourceLocation name;
        private Predicate<String> clientAccepted = v -> true;
        private Predicate<String> serverAccepted = v -> true;
        private Supplier<String> version = () -> "1";

        private ChannelBuilder(ResourceLocation name) {
            this.name = name;
        }

        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder(name);
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) {
            clientAccepted = accepted;
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) {
            serverAccepted = accepted;
            return this;
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            this.version = version;
            return this;
        }

        /** Client and server run the same mod here, so each side must accept the channel's own version. */
        public SimpleChannel simpleChannel() {
            String v = version.get();
            // Forge does not throw when building the channel; it compares versions with the remote
            // side during the connection handshake.
            if (!clientAccepted.test(v) || !serverAccepted.test(v)) throw new IllegalStateException("channel " + name + " refuses its own version " + v);
            return new SimpleChannel(name);
        }
    }
}
