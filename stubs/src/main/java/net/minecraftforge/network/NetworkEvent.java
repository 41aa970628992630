// Stand-in for Forge (net.minecraftforge.network): what a message handler gets with a message.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player who sent the message to the server; null on the client. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** Runs the work on the receiving side's main thread; the host runs on one thread, so now. */
        public void enqueueWork(Runnable work) {
            work.run();
        }

        /**
         * Ignored here; in Forge the flag is kept on the context.
         */
        public void setPacketHandled(boolean handled) {
        }
    }
}
