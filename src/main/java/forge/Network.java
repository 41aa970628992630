/*
 * Defines the mod's one network channel and the messages sent over it in both directions.
 * Server-bound messages let a client change world settings, ask for the current settings, or ask
 * to run the excretion reset. Client-bound messages copy world settings, one status value, or a
 * check flag into client-side data. Each message is a nested class with encode, decode and handle
 * methods, and register() wires these into the channel. Every handler queues its work with
 * enqueueWork and then marks the packet as handled.
 */
package forge;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class Network {
    /**
     * The protocol version is the string "1", and both client and server accept only an exact
     * match, so a peer reporting any other version is refused on this channel.
     */
    private static final String PROTICOL_VERSION = Integer.toString(1);
    private static final SimpleChannel DISPATCHER = NetworkRegistry.ChannelBuilder.named(ResourceLocation.fromNamespaceAndPath("realsurvivor", "main_channel"))
        .clientAcceptedVersions(PROTICOL_VERSION::equals)
        .serverAcceptedVersions(PROTICOL_VERSION::equals)
        .networkProtocolVersion(() -> PROTICOL_VERSION)
        .simpleChannel();
    /**
     * Discriminator counter shared by every registerMessage call; its value after register()
     * equals the number of message types registered.
     */
    private static byte PACKET_ID = 0;

    /**
     * Ids are given out in call order, 0 to 5, so client and server must run this same sequence;
     * moving or inserting a line changes the id of every message after it.
     */
    public static void register() {
        DISPATCHER.registerMessage(PACKET_ID++, Network.Server.setConfig.class, Network.Server.setConfig::encode,
                Network.Server.setConfig::decode, Network.Server.setConfig::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Network.Server.callConfig.class, Network.Server.callConfig::encode,
                Network.Server.callConfig::decode, Network.Server.callConfig::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Network.Server.restExcretion.class, Network.Server.restExcretion::encode,
                Network.Server.restExcretion::decode, Network.Server.restExcretion::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Network.Client.callConfig.class, Network.Client.callConfig::encode,
                Network.Client.callConfig::decode, Network.Client.callConfig::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Network.Client.setStatus.class, Network.Client.setStatus::encode,
                Network.Client.setStatus::decode, Network.Client.setStatus::handle);
        DISPATCHER.registerMessage(PACKET_ID++, Network.Client.sendCheck.class, Network.Client.sendCheck::encode,
                Network.Client.sendCheck::decode, Network.Client.sendCheck::handle);
    }

    /**
     * Sends on the connection taken from the player's f_8906_ field; the direction is fixed to
     * server-to-client.
     */
    public static <MSG> void sendToClient(MSG message, ServerPlayer player) {
        DISPATCHER.sendTo(message, player.f_8906_.m_6198_(), NetworkDirection.PLAY_TO_CLIENT);
    }

    public static <MSG> void sendToServer(MSG message) {
        DISPATCHER.sendToServer(message);
    }

    public static class Server {
        /**
         * Client-to-server request that sets one world setting, named by type, to an Integer or
         * Boolean value.
         */
        public static class setConfig {
            String type;
            Object value;

            public setConfig() {

            }

            public setConfig(String type, Object value) {
                this.type = type;
                this.value = value;
            }

            /**
             * The first letter of type picks how realValue is read: "x" reads it as an int and "s"
             * as a boolean. For example, "xEnergy" with 800 comes back as Integer 800, and
             * "sDirty" comes back as a Boolean.
             */
            public static Network.Server.setConfig decode(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                String type = tag.m_128461_("realType");
                Object value = "";
                if (type.startsWith("x")) value = tag.m_128451_("realValue");
                else if (type.startsWith("s")) value = tag.m_128471_("realValue");

                return new Network.Server.setConfig(type, value);
            }

            /**
             * Writes type, then picks the write for realValue from the runtime class of value, so
             * the sender must pass an Integer for "x" types and a Boolean for "s" types to match
             * what decode reads back.
             */
            public void encode(FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("realType", this.type);

                if (this.value instanceof Integer) tag.m_128405_("realValue", (Integer) this.value);
                else if (this.value instanceof Boolean) tag.m_128379_("realValue", (Boolean) this.value);

                buf.m_130079_(tag);
            }

            /**
             * Runs on the queued main-thread task. Each known type string is compared exactly and
             * forwards the value to the matching setter on the sender's level.
             */
            public static void handle(Network.Server.setConfig message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    // The sender must pass m_20310_(2); otherwise nothing is changed, though the
                    // packet is still marked handled below.
                    if (!ctx.get().getSender().m_20310_(2)) return;
                    // "sRealSur" starts with "s", so decode read a Boolean, and this line stores
                    // it as the world's xCheck value.
                    if (message.type.equals("sRealSur")) Data.Server.World.setxCheck(ctx.get().getSender().m_9236_(), (Boolean) message.value);
                    if (message.type.equals("xEnergy")) Data.Server.World.setxEnergy(ctx.get().getSender().m_9236_(), (Integer) message.value);
                    if (message.type.equals("xExcretion")) Data.Server.World.setxExcretion(ctx.get().getSender().m_9236_(), (Integer) message.value);
                    if (message.type.equals("xDirty")) Data.Server.World.setxDirty(ctx.get().getSender().m_9236_(), (Integer) message.value);
                    if (message.type.equals("sEnergy")) Data.Server.World.setsEnergy(ctx.get().getSender().m_9236_(), (Boolean) message.value);
                    if (message.type.equals("sExcretion")) Data.Server.World.setsExcretion(ctx.get().getSender().m_9236_(), (Boolean) message.value);
                    if (message.type.equals("sDirty")) Data.Server.World.setsDirty(ctx.get().getSender().m_9236_(), (Boolean) message.value);
                });
                // Marked handled right after queuing, before the queued work has run.
                ctx.get().setPacketHandled(true);
            }
        }

        /**
         * Empty request from a client asking for the world settings; encode writes nothing and
         * decode ignores the buffer.
         */
        public static class callConfig {
            public static Network.Server.callConfig decode(FriendlyByteBuf buf) {
                return new Network.Server.callConfig();
            }

            public void encode(FriendlyByteBuf buf) {

            }

            public static void handle(Network.Server.callConfig message, Supplier<NetworkEvent.Context> ctx) {
                // Answers the sender with a Client.callConfig built from all seven values stored
                // on the sender's level, read in the order that constructor expects.
                ctx.get().enqueueWork(() -> Network.sendToClient(new Network.Client.callConfig(
                        Data.Server.World.getxCheck(ctx.get().getSender().m_9236_()),
                        Data.Server.World.getxEnergy(ctx.get().getSender().m_9236_()),
                        Data.Server.World.getxExcretion(ctx.get().getSender().m_9236_()),
                        Data.Server.World.getxDirty(ctx.get().getSender().m_9236_()),
                        Data.Server.World.getsEnergy(ctx.get().getSender().m_9236_()),
                        Data.Server.World.getsExcretion(ctx.get().getSender().m_9236_()),
                        Data.Server.World.getsDirty(ctx.get().getSender().m_9236_())), ctx.get().getSender()));
                ctx.get().setPacketHandled(true);
            }
        }

        /**
         * Empty request that runs Process.restExcretion for the sending player on the main thread.
         */
        public static class restExcretion {
            public static Network.Server.restExcretion decode(FriendlyByteBuf buf) {
                return new Network.Server.restExcretion();
            }

            public void encode(FriendlyByteBuf buf) {

            }

            public static void handle(Network.Server.restExcretion message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> (new Process()).restExcretion(ctx.get().getSender()));
                ctx.get().setPacketHandled(true);
            }
        }
    }

    public static class Client {
        /**
         * Server-to-client update of one player status value, named by type, with an int value.
         */
        public static class setStatus {
            String type; int value;

            public setStatus() {

            }

            public setStatus(String type, int value) {
                this.type = type;
                this.value = value;
            }

            public static Network.Client.setStatus decode(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                String type = tag.m_128461_("realType");
                int value = tag.m_128451_("realValue");

                return new Network.Client.setStatus(type, value);
            }

            public void encode(FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128359_("realType", this.type);
                tag.m_128405_("realValue", this.value);

                buf.m_130079_(tag);
            }

            /**
             * Only "Energy", "Excretion" and "Dirty" change client data; any other type is decoded
             * but ignored.
             */
            public static void handle(Network.Client.setStatus message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    if (message.type.equals("Energy")) Data.Client.Player.setEnergy(message.value);
                    if (message.type.equals("Excretion")) Data.Client.Player.setExcretion(message.value);
                    if (message.type.equals("Dirty")) Data.Client.Player.setDirty(message.value);
                });
                ctx.get().setPacketHandled(true);
            }
        }

        /**
         * Server-to-client copy of all seven world settings, sent on join and in reply to
         * Server.callConfig.
         */
        public static class callConfig {
            boolean xCheck;
            boolean sEnergy;
            boolean sExcretion;
            boolean sDirty;
            int xEnergy;
            int xExcretion;
            int xDirty;

            public callConfig() {

            }

            /**
             * Parameter order is xCheck, then the three ints, then the three booleans, which
             * differs from the field order above; callers must follow this order.
             */
            public callConfig(boolean xCheck, int xEnergy, int xExcretion, int xDirty, boolean sEnergy, boolean sExcretion, boolean sDirty) {
                this.xCheck = xCheck;
                this.xEnergy = xEnergy;
                this.xExcretion = xExcretion;
                this.xDirty = xDirty;
                this.sEnergy = sEnergy;
                this.sExcretion = sExcretion;
                this.sDirty = sDirty;
            }

            /**
             * Reads each setting from its own key; the keys match those written in encode one to
             * one.
             */
            public static Network.Client.callConfig decode(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                boolean xCheck = tag.m_128471_("xCheck");
                int xEnergy = tag.m_128451_("xEnergy");
                int xExcretion = tag.m_128451_("xExcretion");
                int xDirty = tag.m_128451_("xDirty");
                boolean sEnergy = tag.m_128471_("sEnergy");
                boolean sExcretion = tag.m_128471_("sExcretion");
                boolean sDirty = tag.m_128471_("sDirty");

                return new Network.Client.callConfig(xCheck, xEnergy, xExcretion, xDirty, sEnergy, sExcretion, sDirty);
            }

            public void encode(FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128379_("xCheck", this.xCheck);
                tag.m_128405_("xEnergy", this.xEnergy);
                tag.m_128405_("xExcretion", this.xExcretion);
                tag.m_128405_("xDirty", this.xDirty);
                tag.m_128379_("sEnergy", this.sEnergy);
                tag.m_128379_("sExcretion", this.sExcretion);
                tag.m_128379_("sDirty", this.sDirty);

                buf.m_130079_(tag);
            }

            /**
             * Copies every field into client-side world data on the main thread, replacing
             * whatever the client held before.
             */
            public static void handle(Network.Client.callConfig message, Supplier<NetworkEvent.Context> ctx) {
                ctx.get().enqueueWork(() -> {
                    Data.Client.World.setxCheck(message.xCheck);
                    Data.Client.World.setxEnergy(message.xEnergy);
                    Data.Client.World.setxExcretion(message.xExcretion);
                    Data.Client.World.setxDirty(message.xDirty);
                    Data.Client.World.setsEnergy(message.sEnergy);
                    Data.Client.World.setsExcretion(message.sExcretion);
                    Data.Client.World.setsDirty(message.sDirty);
                });
                ctx.get().setPacketHandled(true);
            }
        }

        /**
         * Server-to-client message that carries one boolean under the key "dCheck".
         */
        public static class sendCheck {
            boolean check;

            public sendCheck() {

            }

            public sendCheck(boolean check) {
                this.check = check;
            }

            public static Network.Client.sendCheck decode(FriendlyByteBuf buf) {
                CompoundTag tag = buf.m_130260_();
                boolean check = tag.m_128471_("dCheck");

                return new Network.Client.sendCheck(check);
            }

            public void encode(FriendlyByteBuf buf) {
                CompoundTag tag = new CompoundTag();
                tag.m_128379_("dCheck", this.check);

                buf.m_130079_(tag);
            }

            public static void handle(Network.Client.sendCheck message, Supplier<NetworkEvent.Context> ctx) {
                // Stores the flag through setisCheck. This is a different client field from the
                // xCheck value set by callConfig.
                ctx.get().enqueueWork(() -> Data.Client.World.setisCheck(message.check));
                ctx.get().setPacketHandled(true);
            }
        }
    }
}
