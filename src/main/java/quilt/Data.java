/*
 * Keeps per-world settings and per-player status values on the server, and mirrors them in static
 * fields on the client. Server.World is a saved state fetched by forWorld under "realsurvivor".
 * Its one compound holds three integers clamped to 60..5000 and four booleans. Each static setter
 * writes the compound, calls method_80, then sends every player in that world a callConfig message
 * with all seven values. Server.Player.Status writes a stat to the player's compound only while
 * xCheck and that stat's switch are both true for the player's world; Client.World and
 * Client.Player just hold values set elsewhere.
 */
package quilt;

import net.minecraft.class_1657;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.quiltmc.loader.api.minecraft.ClientOnly;
import org.quiltmc.loader.api.minecraft.DedicatedServerOnly;

import quilt.status.IStatus;

/**
 * Only a namespace: the server half and the client half are separate nested classes marked for
 * their own side, so neither needs the other's types at runtime.
 */
public class Data {
    @DedicatedServerOnly
    public static class Server {
        /**
         * One instance exists per world's state manager; every static helper below goes through
         * forWorld to reach it, so callers never hold an instance themselves.
         */
        static public class World extends class_18 {
            /**
             * Static, so each of these flags is one value shared by every World instance and every
             * world in the running process, and none is saved with the compound.
             */
            public static boolean cancelEnergy = false;
            public static boolean cancelExcretion = false;
            public static boolean cancelDirty = false;
            public static boolean cancelEndEnergy = false;
            public static boolean cancelEndExcretion = false;
            public static boolean cancelEndDirty = false;

            /**
             * Starts as an empty compound so an instance built by the no-argument constructor, as
             * forWorld does when nothing is saved yet, can take writes at once.
             */
            private class_2487 data = new class_2487();
            /**
             * Passes createFromNbt as the loader and the constructor as the fresh-state factory,
             * both under the name "realsurvivor". Callers get the instance the world's state
             * manager holds, so writes made through it persist with that world.
             */
            public static World forWorld(class_3218 world)
            {
                return world.method_17983()
                        .method_17924(World::createFromNbt, World::new, "realsurvivor");
            }
            /**
             * Reads the nested "realsurvivor" compound, the same key method_75 writes into, so a
             * save followed by a load returns the same data.
             */
            public static World createFromNbt(class_2487 nbt){
                World state = new World();
                state.data = nbt.method_10562("realsurvivor");
                return state;
            }
            /**
             * Stores the whole settings compound as one nested entry rather than spreading its
             * keys into the outer compound, matching what createFromNbt expects.
             */
            @Override
            public class_2487 method_75(class_2487 compound) {
                compound.method_10566("realsurvivor", data);
                return compound;
            }

            public class_2487 getData()
            {
                return data;
            }

            public void setData(class_2487 data) {
                this.data = data;
            }

            /**
             * The value is clamped into 60..5000 before storing and sending: 10 becomes 60, 9000
             * becomes 5000, 300 stays 300.
             */
            public static void setxEnergy(class_3218 world,int xEnergy){
                forWorld(world).getData().method_10569("xEnergy",Math.max(60,Math.min(5000,xEnergy)));
                // Without this call the change would sit in memory but the state would not be
                // flagged for saving.
                forWorld(world).method_80();
                // Each player in the world gets one message holding all seven settings. The stored
                // value is written first so that the getters for the other six return current
                // data; the new value itself is passed directly, already clamped. Every entry
                // returned is cast to class_3222, so the list must hold only that type.
                for (class_1657  player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),Math.max(60,Math.min(5000,xEnergy)),getxExcretion(world),getxDirty(world),getsEnergy(world),getsExcretion(world),getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Same write, flag and broadcast sequence as setxEnergy, with the same 60..5000 clamp,
             * for the second integer slot.
             */
            public static void setxExcretion(class_3218 world,int xExcretion){
                forWorld(world).getData().method_10569("xExcretion",Math.max(60,Math.min(5000,xExcretion)));
                forWorld(world).method_80();
                for (class_1657  player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),Math.max(60,Math.min(5000,xExcretion)),getxDirty(world),getsEnergy(world),getsExcretion(world),getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Same sequence and clamp as setxEnergy, for the third integer slot.
             */
            public static void setxDirty(class_3218 world,int xDirty){
                forWorld(world).getData().method_10569("xDirty",Math.max(60,Math.min(5000,xDirty)));
                forWorld(world).method_80();
                for (class_1657  player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),Math.max(60,Math.min(5000,xDirty)),getsEnergy(world),getsExcretion(world),getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Boolean switches take no clamp; the given value is stored, the state flagged, and
             * the value sent in its own slot of callConfig.
             */
            public static void setsEnergy(class_3218 world,boolean sEnergy){
                forWorld(world).getData().method_10556("sEnergy",sEnergy);
                forWorld(world).method_80();
                for (class_1657  player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),getxDirty(world),sEnergy,getsExcretion(world),getsDirty(world)), (class_3222) player);
                }
            }
            public static void setsExcretion(class_3218 world,boolean sExcretion){
                forWorld(world).getData().method_10556("sExcretion",sExcretion);
                forWorld(world).method_80();
                for (class_1657  player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),getxDirty(world),getsEnergy(world),sExcretion,getsDirty(world)), (class_3222) player);
                }
            }
            public static void setsDirty(class_3218 world,boolean sDirty){
                forWorld(world).getData().method_10556("sDirty",sDirty);
                forWorld(world).method_80();
                for (class_1657  player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world),getxEnergy(world),getxExcretion(world),getxDirty(world),getsEnergy(world),getsExcretion(world),sDirty), (class_3222) player);
                }
            }
            /**
             * xCheck gates all three Status setters, so turning it off stops every stat write for
             * players in this world, and the new value goes to clients as the first callConfig
             * argument.
             */
            public static void setxCheck(class_3218 world,boolean xCheck){
                forWorld(world).getData().method_10556("xCheck",xCheck);
                forWorld(world).method_80();
                for (class_1657  player : world.method_18456()) {
                    Network.sendToClient(new Network.Client.callConfig(xCheck,getxEnergy(world),getxExcretion(world),getxDirty(world),getsEnergy(world),getsExcretion(world),getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Unlike the other setters this only stores and flags; nothing is sent to clients.
             */
            public static void setFirst(class_3218 world,boolean pre){
                forWorld(world).getData().method_10556("isFirst",pre);
                forWorld(world).method_80();
            }
            public static boolean getFirst(class_3218 world){
                // The second read happens only when the first call on "isFirst" returns true, so a
                // world that never stored the key answers false.
                return forWorld(world).getData().method_10545("isFirst")&&forWorld(world).getData().method_10577("isFirst");
            }
            /**
             * Each getter goes through forWorld again, so it always reflects the instance the
             * state manager currently holds.
             */
            public static int getxEnergy(class_3218 world){
                return forWorld(world).getData().method_10550("xEnergy");
            }
            public static int getxExcretion(class_3218 world){
                return forWorld(world).getData().method_10550("xExcretion");
            }
            public static int getxDirty(class_3218 world){
                return forWorld(world).getData().method_10550("xDirty");
            }
            public static boolean getsEnergy(class_3218 world){
                return forWorld(world).getData().method_10577("sEnergy");
            }
            public static boolean getsExcretion(class_3218 world){
                return forWorld(world).getData().method_10577("sExcretion");
            }
            public static boolean getsDirty(class_3218 world){
                return forWorld(world).getData().method_10577("sDirty");
            }
            public static boolean getxCheck(class_3218 world){
                return forWorld(world).getData().method_10577("xCheck");
            }
        }
        abstract public static class Player implements IStatus {
            static public class Status{
                /**
                 * Acts only when both xCheck and sEnergy are true for the player's world;
                 * otherwise the call stores nothing and sends nothing. The player must implement
                 * IStatus or the cast throws ClassCastException.
                 */
                public static void setEnergy(class_3222 player, int value) {
                    if (World.getxCheck(player.method_14220())&&World.getsEnergy(player.method_14220())){
                        IStatus playerData = (IStatus) player;
                        // The same method_15340 call with bounds 0 and 20 feeds both the stored
                        // value and the message, so server and client receive identical numbers.
                        playerData.getPersistenData().method_10569("Energy", class_3532.method_15340(value,0,20));
                        Network.sendToClient(new Network.Client.setStatus("Energy",class_3532.method_15340(value,0,20)),player);
                    }
                }
                /**
                 * Reads without the xCheck gate, so a value stored earlier stays readable after
                 * the switch is turned off.
                 */
                public static int getEnergy(class_3222 player) {
                    IStatus playerData = (IStatus) player;
                    return playerData.getPersistenData().method_10550("Energy");
                }
                /**
                 * Same gate, bounds and single-player message as setEnergy, keyed on sExcretion
                 * and "Excretion".
                 */
                public static void setExcretion(class_3222 player, int value) {
                    if (World.getxCheck(player.method_14220())&&World.getsExcretion(player.method_14220())) {
                        IStatus playerData = (IStatus) player;
                        playerData.getPersistenData().method_10569("Excretion", class_3532.method_15340(value, 0, 20));
                        Network.sendToClient(new Network.Client.setStatus("Excretion", class_3532.method_15340(value, 0, 20)), player);
                    }
                }
                public static int getExcretion(class_3222 player) {
                    IStatus playerData = (IStatus) player;
                    return playerData.getPersistenData().method_10550("Excretion");
                }
                /**
                 * Same gate, bounds and single-player message as setEnergy, keyed on sDirty and
                 * "Dirty".
                 */
                public static void setDirty(class_3222 player, int value) {
                    if (World.getxCheck(player.method_14220())&&World.getsDirty(player.method_14220())) {
                        IStatus playerData = (IStatus) player;
                        playerData.getPersistenData().method_10569("Dirty", class_3532.method_15340(value, 0, 20));
                        Network.sendToClient(new Network.Client.setStatus("Dirty", class_3532.method_15340(value, 0, 20)), player);
                    }
                }
                public static int getDirty(class_3222 player) {
                    IStatus playerData = (IStatus) player;
                    return playerData.getPersistenData().method_10550("Dirty");
                }
                /**
                 * Shares setEnergy's gate, but stores the value unbounded and sends nothing, so
                 * this key lives only on the server.
                 */
                public static void settEnergy(class_3222 player, int value) {
                    if (World.getxCheck(player.method_14220())&&World.getsEnergy(player.method_14220())) {
                        IStatus playerData = (IStatus) player;
                        playerData.getPersistenData().method_10569("tEnergy", value);
                    }
                }
                public static int gettEnergy(class_3222 player) {
                    IStatus playerData = (IStatus) player;
                    return playerData.getPersistenData().method_10550("tEnergy");
                }
                /**
                 * Gated on xCheck and sExcretion; unbounded and not sent to the client.
                 */
                public static void settExcretion(class_3222 player, int value) {
                    if (World.getxCheck(player.method_14220())&&World.getsExcretion(player.method_14220())) {
                        IStatus playerData = (IStatus) player;
                        playerData.getPersistenData().method_10569("tExcretion", value);
                    }
                }
                public static int gettExcretion(class_3222 player) {
                    IStatus playerData = (IStatus) player;
                    return playerData.getPersistenData().method_10550("tExcretion");
                }
                /**
                 * Gated on xCheck and sDirty; unbounded and not sent to the client.
                 */
                public static void settDirty(class_3222 player, int value) {
                    if (World.getxCheck(player.method_14220())&&World.getsDirty(player.method_14220())) {
                        IStatus playerData = (IStatus) player;
                        playerData.getPersistenData().method_10569("tDirty", value);
                    }
                }
                public static int gettDirty(class_3222 player) {
                    IStatus playerData = (IStatus) player;
                    return playerData.getPersistenData().method_10550("tDirty");
                }
            }
        }
    }
    @ClientOnly
    public static class Client {
        /**
         * Each field is static, so one client holds one copy. Fields other than isCheck keep
         * Java's defaults of 0 or false until a setter runs.
         */
        static public class World{
            private static int xEnergy;
            private static int xExcretion;
            private static int xDirty;
            private static boolean xCheck;
            /**
             * Set separately from the other six fields and independent of the server's callConfig
             * slots shown here.
             */
            private static boolean isCheck = false;
            private static boolean sEnergy;
            private static boolean sExcretion;
            private static boolean sDirty;
            public static void setxEnergy(int xEnergy) {
                World.xEnergy = xEnergy;
            }
            public static void setxExcretion(int xExcretion) {
                World.xExcretion = xExcretion;
            }
            public static void setxDirty(int xDirty) {
                World.xDirty = xDirty;
            }
            public static void setsEnergy(boolean sEnergy) {
                World.sEnergy = sEnergy;
            }
            public static void setsExcretion(boolean sExcretion) {
                World.sExcretion = sExcretion;
            }
            public static void setsDirty(boolean sDirty) {
                World.sDirty = sDirty;
            }
            public static void setxCheck(boolean xCheck) {
                World.xCheck = xCheck;
            }
            public static void setisCheck(boolean isCheck) {
                World.isCheck = isCheck;
            }
            public static int getxEnergy() {
                return xEnergy;
            }
            public static int getxExcretion() {
                return xExcretion;
            }
            public static int getxDirty() {
                return xDirty;
            }
            public static boolean getsEnergy() {
                return sEnergy;
            }
            public static boolean getsExcretion() {
                return sExcretion;
            }
            public static boolean getsDirty() {
                return sDirty;
            }
            public static boolean getxCheck() {
                return xCheck;
            }
            public static boolean getisCheck() {
                return isCheck;
            }
        }
        /**
         * A plain static cache of three stat values; no range is enforced here, so it holds
         * whatever numbers its setters receive.
         */
        static public class Player{
            private static int energy;
            private static int excretion;
            private static int dirty;
            public static void setEnergy(int energy) {
                Player.energy = energy;
            }
            public static int getEnergy() {
                return energy;
            }
            public static void setExcretion(int excretion) {
                Player.excretion = excretion;
            }
            public static int getExcretion() {
                return excretion;
            }
            public static void setDirty(int dirty) {
                Player.dirty = dirty;
            }
            public static int getDirty() {
                return dirty;
            }
        }
    }
}
