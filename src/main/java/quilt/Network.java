/*
 * Defines the mod's play-channel messages in both directions and registers their receivers. Each
 * Packet pairs a channel id from name() with a buffer filled by its constructor. sendToServer and
 * sendToClient send that pair, and the matching static handle method, registered by registerServer
 * or registerClient, decodes the class_2487 tag and applies it. Server-bound messages let a client
 * change or request the config read through Data.Server.World, or trigger Process.restExcretion.
 * Client-bound messages copy status values, config and a check flag into Data.Client. Each handler
 * reads the tag on the receiving thread, then defers the work to server.execute or client.execute.
 */
package quilt;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

import org.quiltmc.qsl.networking.api.PacketByteBufs;
import org.quiltmc.qsl.networking.api.PacketSender;
import org.quiltmc.qsl.networking.api.ServerPlayNetworking;
import org.quiltmc.qsl.networking.api.client.ClientPlayNetworking;

public class Network {
    /**
     * Contract used by sendToServer and sendToClient: name() gives the channel id and sendData()
     * the payload. The receiver is found by the same id that registerServer or registerClient
     * registered.
     */
    public interface Packet {
        class_2960 name();
        class_2540 sendData();
    }

    public static class Server {
        public static class setConfig implements Packet {
            /**
             * Stays null when the no-arg constructor is used; registerServer builds that form only
             * to read name().
             */
            class_2540 buf;

            public setConfig() {}

            /**
             * realType is always written, but realValue is written only for an Integer or a
             * Boolean, so any other value type leaves the tag holding realType alone. The receiver
             * chooses how to read the value by the first letter of type, so an Integer must go
             * with a type starting with x and a Boolean with one starting with s.
             */
            public setConfig(String type, Object value) {
                buf = PacketByteBufs.create();
                class_2487 tag = new class_2487();
                tag.method_10582("realType",type);
                if (value instanceof Integer i) {
                    tag.method_10569("realValue", i);
                } else if (value instanceof Boolean b) {
                    tag.method_10556("realValue", b);
                }
                buf.method_10794(tag);
            }

            @Override
            public class_2960 name() { return new class_2960("realsurvivor", "server_set_config"); }

            @Override
            public class_2540 sendData() { return buf; }

            public static void handle(MinecraftServer server, class_3222 serverPlayer, class_3244 handler, class_2540 buf, PacketSender responseSender) {
                // Decoded here, before server.execute, so the deferred lambda holds only the tag
                // and not the buffer.
                class_2487 tag = buf.method_10798();
                server.execute(() -> {
                    String type = tag.method_10558("realType");
                    int value1 = 0;
                    boolean value2 = false;
                    // The prefix decides how realValue is read; a type with neither prefix leaves
                    // value1 at 0 and value2 false. For example, sRealSur starts with s, so it is
                    // read as a boolean and stored through setxCheck.
                    if (type.startsWith("x")) {
                        value1 = tag.method_10550("realValue");
                    } else if (type.startsWith("s")) {
                        value2 = tag.method_10577("realValue");
                    }
                    // If method_5687(2) is false for the sender, the request is dropped after
                    // decoding and no reply is sent.
                    if (!serverPlayer.method_5687(2))
                        return;
                    // Each setter receives the sender's method_14220() value. A type that matches
                    // none of these names changes nothing.
                    if (type.equals("sRealSur"))
                        Data.Server.World.setxCheck(serverPlayer.method_14220(), value2);
                    if (type.equals("xEnergy"))
                        Data.Server.World.setxEnergy(serverPlayer.method_14220(), value1);
                    if (type.equals("xExcretion"))
                        Data.Server.World.setxExcretion(serverPlayer.method_14220(), value1);
                    if (type.equals("xDirty"))
                        Data.Server.World.setxDirty(serverPlayer.method_14220(), value1);
                    if (type.equals("sEnergy"))
                        Data.Server.World.setsEnergy(serverPlayer.method_14220(), value2);
                    if (type.equals("sExcretion"))
                        Data.Server.World.setsExcretion(serverPlayer.method_14220(), value2);
                    if (type.equals("sDirty"))
                        Data.Server.World.setsDirty(serverPlayer.method_14220(), value2);
                });
            }
        }

        public static class callConfig implements Packet {
            /**
             * Left empty because the request carries no data; the reply is built entirely from
             * server state.
             */
            class_2540 buf = PacketByteBufs.create();

            @Override
            public class_2960 name() { return new class_2960("realsurvivor", "server_call_config"); }

            @Override
            public class_2540 sendData() { return buf; }

            public static void handle(MinecraftServer server, class_3222 serverPlayer, class_3244 handler, class_2540 buf, PacketSender responseSender) {
                // Replies only to the sender, with a Client.callConfig holding the seven values
                // read for the sender's method_14220(), in the same order Process.joinWorld uses.
                server.execute(() -> Network.sendToClient(new Client.callConfig(
                        Data.Server.World.getxCheck(serverPlayer.method_14220()),
                        Data.Server.World.getxEnergy(serverPlayer.method_14220()),
                        Data.Server.World.getxExcretion(serverPlayer.method_14220()),
                        Data.Server.World.getxDirty(serverPlayer.method_14220()),
                        Data.Server.World.getsEnergy(serverPlayer.method_14220()),
                        Data.Server.World.getsExcretion(serverPlayer.method_14220()),
                        Data.Server.World.getsDirty(serverPlayer.method_14220())
                ), serverPlayer));
            }
        }

        public static class restExcretion implements Packet {
            /**
             * Empty payload; the handler acts only on the player who sent it.
             */
            class_2540 buf = PacketByteBufs.create();

            @Override
            public class_2960 name() { return new class_2960("realsurvivor", "server_rest_excretion"); }

            @Override
            public class_2540 sendData() { return buf; }

            public static void handle(MinecraftServer server, class_3222 serverPlayer, class_3244 handler, class_2540 buf, PacketSender responseSender) {
                // Process has no fields, so a fresh instance behaves the same as the one
                // registered for events.
                server.execute(() -> new Process().restExcretion(serverPlayer));
            }
        }
    }

    public static class Client {
        public static class setStatus implements Packet {
            class_2540 buf;

            public setStatus() {}

            /**
             * type names the client value to change. handle acts only on Energy, Excretion and
             * Dirty.
             */
            public setStatus(String type, int value) {
                buf = PacketByteBufs.create();
                class_2487 tag = new class_2487();
                tag.method_10582("realType",type);
                tag.method_10569("realValue",value);
                buf.method_10794(tag);
            }

            @Override
            public class_2960 name() { return new class_2960("realsurvivor", "client_set_status"); }

            @Override
            public class_2540 sendData() { return buf; }

            public static void handle(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
                class_2487 tag = buf.method_10798();
                client.execute(() -> {
                    String type = tag.method_10558("realType");
                    int value = tag.method_10550("realValue");
                    // Any other type is ignored, and the value is stored as received with no range
                    // check.
                    if (type.equals("Energy"))
                        Data.Client.Player.setEnergy(value);
                    if (type.equals("Excretion"))
                        Data.Client.Player.setExcretion(value);
                    if (type.equals("Dirty"))
                        Data.Client.Player.setDirty(value);
                });
            }
        }

        public static class callConfig implements Packet {
            class_2540 buf;

            public callConfig() {}

            /**
             * Each argument is stored under a key matching its own name, and handle reads it back
             * under the same seven keys.
             */
            public callConfig(boolean xCheck, int xEnergy, int xExcretion, int xDirty, boolean sEnergy, boolean sExcretion, boolean sDirty) {
                buf = PacketByteBufs.create();
                class_2487 tag = new class_2487();
                tag.method_10556("xCheck", xCheck);
                tag.method_10569("xEnergy", xEnergy);
                tag.method_10569("xExcretion", xExcretion);
                tag.method_10569("xDirty", xDirty);
                tag.method_10556("sEnergy", sEnergy);
                tag.method_10556("sExcretion", sExcretion);
                tag.method_10556("sDirty", sDirty);
                buf.method_10794(tag);
            }

            @Override
            public class_2960 name() { return new class_2960("realsurvivor", "client_call_config"); }

            @Override
            public class_2540 sendData() { return buf; }

            public static void handle(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
                class_2487 tag = buf.method_10798();
                // All seven values are read from the tag before any setter runs, then copied into
                // Data.Client.World.
                client.execute(() -> {
                    boolean xCheck = tag.method_10577("xCheck");
                    int xEnergy = tag.method_10550("xEnergy");
                    int xExcretion = tag.method_10550("xExcretion");
                    int xDirty = tag.method_10550("xDirty");
                    boolean sEnergy = tag.method_10577("sEnergy");
                    boolean sExcretion = tag.method_10577("sExcretion");
                    boolean sDirty = tag.method_10577("sDirty");
                    Data.Client.World.setxCheck(xCheck);
                    Data.Client.World.setxEnergy(xEnergy);
                    Data.Client.World.setxExcretion(xExcretion);
                    Data.Client.World.setxDirty(xDirty);
                    Data.Client.World.setsEnergy(sEnergy);
                    Data.Client.World.setsExcretion(sExcretion);
                    Data.Client.World.setsDirty(sDirty);
                });
            }
        }

        public static class sendCheck implements Packet {
            class_2540 buf;

            public sendCheck() {}

            /**
             * Carries one boolean under dCheck; Process.loginServer sends it with true when a
             * player joins.
             */
            public sendCheck(boolean check) {
                buf = PacketByteBufs.create();
                class_2487 tag = new class_2487();
                tag.method_10556("dCheck", check);
                buf.method_10794(tag);
            }

            @Override
            public class_2960 name() { return new class_2960("realsurvivor", "client_send_check"); }

            @Override
            public class_2540 sendData() { return buf; }

            public static void handle(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
                class_2487 tag = buf.method_10798();
                client.execute(() -> {
                    boolean check = tag.method_10577("dCheck");
                    Data.Client.World.setisCheck(check);
                });
            }
        }
    }

    /**
     * Each receiver is keyed by name() of a throwaway instance built with the no-arg constructor.
     * Sender and receiver therefore always agree on the id, because both call the same name().
     */
    public static void registerServer() {
        ServerPlayNetworking.registerGlobalReceiver(new Server.setConfig().name(), Server.setConfig::handle);
        ServerPlayNetworking.registerGlobalReceiver(new Server.callConfig().name(), Server.callConfig::handle);
        ServerPlayNetworking.registerGlobalReceiver(new Server.restExcretion().name(), Server.restExcretion::handle);
    }

    /**
     * Client-side counterpart of registerServer; the ids match those used by sendToClient because
     * both come from the same name() methods.
     */
    public static void registerClient() {
        ClientPlayNetworking.registerGlobalReceiver(new Client.setStatus().name(), Client.setStatus::handle);
        ClientPlayNetworking.registerGlobalReceiver(new Client.callConfig().name(), Client.callConfig::handle);
        ClientPlayNetworking.registerGlobalReceiver(new Client.sendCheck().name(), Client.sendCheck::handle);
    }

    /**
     * The packet must come from a constructor that fills buf; the no-arg forms of setConfig,
     * setStatus, Client.callConfig and sendCheck leave it null.
     */
    public static void sendToServer(Network.Packet message) {
        ClientPlayNetworking.send(message.name(), message.sendData());
    }

    /**
     * Server-side send to a single player; used by Process and by Server.callConfig.handle.
     */
    public static void sendToClient(Network.Packet message, class_3222 player) { ServerPlayNetworking.send(player, message.name(), message.sendData()); }

}
