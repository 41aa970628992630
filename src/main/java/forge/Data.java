/*
 * Holds the status data on both sides. Server.Player.Status reads and writes each player's energy,
 * excretion and dirty values in the Status_CAP capability. Its setters first ask Server.World
 * whether the player's level has both the master xCheck flag and the matching per-stat flag set.
 * Server.World is saved data for a level and keeps the config in one compound tag. Its config
 * setters store a value, call m_77762_ and push the full config to every player in that level
 * through callConfig. Client.Player and Client.World are static caches of the same values on the
 * client side.
 */
package forge;

import forge.status.IStatus;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Data {

    @OnlyIn(Dist.DEDICATED_SERVER)
    public static class Server {

        public static abstract class Player implements IStatus {

            public static class Status {

                /**
                 * Stores and sends in one step. The value passes through Mth.m_14045_ with bounds
                 * 0 and 20, and that same result is both put into the capability and sent to this
                 * player as a setStatus named Energy. This keeps the client cache in step with the
                 * server.
                 */
                public static void setEnergy(ServerPlayer player, int energy) {
                    // Both the level's xCheck and sEnergy flags must be true. Otherwise the call
                    // is dropped with no store and no packet.
                    if (!(Data.Server.World.getxCheck(player.m_9236_()) && Data.Server.World.getsEnergy(player.m_9236_())))
                        return;
                    // The player must carry Status_CAP. If it does not, orElse(null) yields null
                    // and the chained setEnergy throws a NullPointerException. The same holds for
                    // every accessor in Status.
                    player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).setEnergy(Mth.m_14045_(energy, 0, 20));
                    Network.sendToClient(new Network.Client.setStatus("Energy", Mth.m_14045_(energy, 0, 20)), player);
                }

                /**
                 * Getters are not gated, so they return the stored value even while the stat is
                 * disabled.
                 */
                public static int getEnergy(ServerPlayer player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).getEnergy();
                }

                /**
                 * Same shape as setEnergy, gated by sExcretion and sent to the client under the
                 * name Excretion.
                 */
                public static void setExcretion(ServerPlayer player, int excretion) {
                    if (!(Data.Server.World.getxCheck(player.m_9236_()) && Data.Server.World.getsExcretion(player.m_9236_())))
                        return;
                    player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).setExcretion(Mth.m_14045_(excretion, 0, 20));
                    Network.sendToClient(new Network.Client.setStatus("Excretion", Mth.m_14045_(excretion, 0, 20)), player);
                }

                public static int getExcretion(ServerPlayer player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).getExcretion();
                }

                /**
                 * Same shape again, gated by sDirty and sent under the name Dirty.
                 */
                public static void setDirty(ServerPlayer player, int dirty) {
                    if (!(Data.Server.World.getxCheck(player.m_9236_()) && Data.Server.World.getsDirty(player.m_9236_())))
                        return;
                    player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).setDirty(Mth.m_14045_(dirty, 0, 20));
                    Network.sendToClient(new Network.Client.setStatus("Dirty", Mth.m_14045_(dirty, 0, 20)), player);
                }

                public static int getDirty(ServerPlayer player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).getDirty();
                }

                /**
                 * The t variants share the per-stat gate but store the value exactly as given,
                 * without the 0-20 bounds. They send no packet, so nothing here tells the client
                 * about them.
                 */
                public static void settEnergy(ServerPlayer player, int tEnergy) {
                    if (!(Data.Server.World.getxCheck(player.m_9236_()) && Data.Server.World.getsEnergy(player.m_9236_())))
                        return;
                    player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).settEnergy(tEnergy);
                }

                public static int gettEnergy(ServerPlayer player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).gettEnergy();
                }

                public static void settExcretion(ServerPlayer player, int tExcretion) {
                    if (!(Data.Server.World.getxCheck(player.m_9236_()) && Data.Server.World.getsExcretion(player.m_9236_())))
                        return;
                    player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).settExcretion(tExcretion);
                }

                public static int gettExcretion(ServerPlayer player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).gettExcretion();
                }

                public static void settDirty(ServerPlayer player, int tDirty) {
                    if (!(Data.Server.World.getxCheck(player.m_9236_()) && Data.Server.World.getsDirty(player.m_9236_())))
                        return;
                    player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).settDirty(tDirty);
                }

                public static int gettDirty(ServerPlayer player) {
                    return player.getCapability(forge.event.Player.Provider.Status_CAP, null).orElse(null).gettDirty();
                }
            }
        }

        /**
         * Saved level data. All config lives in one tag under the keys xEnergy, xExcretion,
         * xDirty, sEnergy, sExcretion, sDirty, xCheck and isFirst.
         */
        public static class World extends SavedData {

            /**
             * These cancel flags are static, so every World instance and every level shares them.
             * They are not written to the saved tag and start false each time the class loads.
             */
            public static boolean cancelEnergy = false;
            public static boolean cancelExcretion = false;
            public static boolean cancelDirty = false;

            public static boolean cancelEndEnergy = false;
            public static boolean cancelEndExcretion = false;
            public static boolean cancelEndDirty = false;

            /**
             * setData replaces this tag wholesale when loading. getData hands out this same
             * reference, so writes through it change the saved state directly.
             */
            private CompoundTag data = new CompoundTag();


            /**
             * Every static accessor calls this afresh instead of holding an instance. A setter's
             * write and its m_77762_ call go through two separate calls here, so both must reach
             * the same instance for the change to be saved.
             */
            public static World forWorld(ServerLevel world) {
                return world.m_8895_().m_164861_(World::createFromNbt, World::new, "realsurvivor");
            }

            /**
             * Reads the compound nested under "realsurvivor", the same key m_7176_ writes to, so
             * the stored layout is an outer tag wrapping the realsurvivor compound.
             */
            public static World createFromNbt(CompoundTag nbt) {
                World state = new World();
                state.setData(nbt.m_128469_("realsurvivor"));
                return state;
            }

            /**
             * Writes the data tag under the key that createFromNbt reads back. Keep the two keys
             * equal.
             */
            public CompoundTag m_7176_(CompoundTag compound) {
                compound.m_128365_("realsurvivor", getData());
                return compound;
            }

            public CompoundTag getData() {
                return data;
            }

            public void setData(CompoundTag data) {
                this.data = data;
            }

            /**
             * Bounds the interval with max(60, min(5000, x)): 30 becomes 60, 9000 becomes 5000 and
             * 300 stays 300. The new value is sent as computed rather than read back. The other
             * six fields are read from the tag, in callConfig's order: xCheck, xEnergy,
             * xExcretion, xDirty, sEnergy, sExcretion, sDirty.
             */
            public static void setxEnergy(ServerLevel world, int xEnergy) {
                forWorld(world).getData().m_128405_("xEnergy", Math.max(60, Math.min(5000, xEnergy)));
                forWorld(world).m_77762_();
                // Only players in this level receive the update, because the list comes from
                // world.m_6907_().
                for (ServerPlayer player : world.m_6907_()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), Math.max(60, Math.min(5000, xEnergy)), getxExcretion(world), getxDirty(world), getsEnergy(world), getsExcretion(world), getsDirty(world)), player);
                }
            }

            /**
             * Same pattern as setxEnergy. The computed value fills callConfig's third slot.
             */
            public static void setxExcretion(ServerLevel world, int xExcretion) {
                forWorld(world).getData().m_128405_("xExcretion", Math.max(60, Math.min(5000, xExcretion)));
                forWorld(world).m_77762_();
                for (ServerPlayer player : world.m_6907_()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), getxEnergy(world), Math.max(60, Math.min(5000, xExcretion)), getxDirty(world), getsEnergy(world), getsExcretion(world), getsDirty(world)), player);
                }
            }

            public static void setxDirty(ServerLevel world, int xDirty) {
                forWorld(world).getData().m_128405_("xDirty", Math.max(60, Math.min(5000, xDirty)));
                forWorld(world).m_77762_();
                for (ServerPlayer player : world.m_6907_()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world), Math.max(60, Math.min(5000, xDirty)), getsEnergy(world), getsExcretion(world), getsDirty(world)), player);
                }
            }

            /**
             * Boolean setters send their own argument for their field and the stored values for
             * the other six, just like the interval setters.
             */
            public static void setsEnergy(ServerLevel world, boolean sEnergy) {
                forWorld(world).getData().m_128379_("sEnergy", sEnergy);
                forWorld(world).m_77762_();
                for (ServerPlayer player : world.m_6907_()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world), getxDirty(world), sEnergy, getsExcretion(world), getsDirty(world)), player);
                }
            }

            public static void setsExcretion(ServerLevel world, boolean sExcretion) {
                forWorld(world).getData().m_128379_("sExcretion", sExcretion);
                forWorld(world).m_77762_();
                for (ServerPlayer player : world.m_6907_()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world), getxDirty(world), getsEnergy(world), sExcretion, getsDirty(world)), player);
                }
            }

            public static void setsDirty(ServerLevel world, boolean sDirty) {
                forWorld(world).getData().m_128379_("sDirty", sDirty);
                forWorld(world).m_77762_();
                for (ServerPlayer player : world.m_6907_()) {
                    Network.sendToClient(new Network.Client.callConfig(getxCheck(world), getxEnergy(world), getxExcretion(world), getxDirty(world), getsEnergy(world), getsExcretion(world), sDirty), player);
                }
            }

            /**
             * Changing the master flag also sends the whole config, so clients learn the xCheck
             * state together with every per-stat flag.
             */
            public static void setxCheck(ServerLevel world, boolean xCheck) {
                forWorld(world).getData().m_128379_("xCheck", xCheck);
                forWorld(world).m_77762_();
                for (ServerPlayer player : world.m_6907_()) {
                    Network.sendToClient(new Network.Client.callConfig(xCheck, getxEnergy(world), getxExcretion(world), getxDirty(world), getsEnergy(world), getsExcretion(world), getsDirty(world)), player);
                }
            }

            /**
             * Unlike the config setters, setFirst stores the value and calls m_77762_ but sends
             * nothing to players.
             */
            public static void setFirst(ServerLevel world, boolean pre) {
                forWorld(world).getData().m_128379_("isFirst", pre);
                forWorld(world).m_77762_();
            }

            /**
             * Unlike the other getters, this one checks m_128441_ on the key before reading its
             * boolean. Both checks must pass for the result to be true.
             */
            public static boolean getFirst(ServerLevel world) {
                return forWorld(world).getData().m_128441_("isFirst") && forWorld(world).getData().m_128471_("isFirst");
            }

            /**
             * Setters keep stored intervals within 60-5000. For a level where no interval was ever
             * set, the result is whatever m_128451_ gives for that key.
             */
            public static int getxEnergy(ServerLevel world) {
                return forWorld(world).getData().m_128451_("xEnergy");
            }

            public static int getxExcretion(ServerLevel world) {
                return forWorld(world).getData().m_128451_("xExcretion");
            }

            public static int getxDirty(ServerLevel world) {
                return forWorld(world).getData().m_128451_("xDirty");
            }

            /**
             * These per-stat flags gate the Status setters above, together with getxCheck.
             */
            public static boolean getsEnergy(ServerLevel world) {
                return forWorld(world).getData().m_128471_("sEnergy");
            }

            public static boolean getsExcretion(ServerLevel world) {
                return forWorld(world).getData().m_128471_("sExcretion");
            }

            public static boolean getsDirty(ServerLevel world) {
                return forWorld(world).getData().m_128471_("sDirty");
            }

            public static boolean getxCheck(ServerLevel world) {
                return forWorld(world).getData().m_128471_("xCheck");
            }
        }
    }

    /**
     * Client-side copy of the server values in static fields, so there is one set of values for
     * the whole client.
     */
    @OnlyIn(Dist.CLIENT)
    public static class Client {

        /**
         * Values are stored exactly as given, with no bounds check here. All three start at 0.
         */
        public static class Player {
            private static int energy = 0;
            private static int excretion = 0;
            private static int dirty = 0;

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

        /**
         * Holds the seven values carried by callConfig. isCheck has no counterpart on the server
         * side of this class and starts false, while the others start at Java's default 0 or
         * false.
         */
        public static class World {
            private static int xEnergy;

            private static int xExcretion;

            private static int xDirty;

            private static boolean xCheck;

            private static boolean isCheck = false;

            private static boolean sEnergy;
            private static boolean sExcretion;
            private static boolean sDirty;

            public static void setxEnergy(int value) {
                World.xEnergy = value;
            }

            public static void setxExcretion(int value) {
                World.xExcretion = value;
            }

            public static void setxDirty(int value) {
                World.xDirty = value;
            }

            public static void setsEnergy(boolean value) {
                World.sEnergy = value;
            }

            public static void setsExcretion(boolean value) {
                World.sExcretion = value;
            }

            public static void setsDirty(boolean value) {
                World.sDirty = value;
            }

            public static void setxCheck(boolean xCheck) {
                World.xCheck = xCheck;
            }

            public static void setisCheck(boolean value) {
                World.isCheck = value;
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
    }
}
