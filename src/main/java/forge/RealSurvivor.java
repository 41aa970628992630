/*
 * Gives server code one static entry point for the per-player status values and the world-wide
 * switches. Each get and set method passes its player and value unchanged to the same-named method
 * of Data.Server.Player.Status. The cancel methods raise boolean flags on Data.Server.World. A
 * single static slot holds the callback object for out-of-status events.
 */
package forge;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Forge keeps this class only in the dedicated-server distribution, so code that also runs on a
 * client must not load it.
 */
@OnlyIn(Dist.DEDICATED_SERVER)
public class RealSurvivor {

    public static class ServerAPI {

        /**
         * The t-prefixed methods reach a separate set of values from the plain ones further down,
         * so setting tEnergy leaves energy untouched, and the reverse.
         */
        public static void settEnergy(ServerPlayer player, int i) {
            Data.Server.Player.Status.settEnergy(player, i);
        }

        public static void settExcretion(ServerPlayer player, int i) {
            Data.Server.Player.Status.settExcretion(player, i);
        }

        public static void settDirty(ServerPlayer player, int i) {
            Data.Server.Player.Status.settDirty(player, i);
        }

        public static void setEnergy(ServerPlayer player, int i) {
            Data.Server.Player.Status.setEnergy(player, i);
        }

        public static void setExcretion(ServerPlayer player, int i) {
            Data.Server.Player.Status.setExcretion(player, i);
        }

        public static void setDirty(ServerPlayer player, int i) {
            Data.Server.Player.Status.setDirty(player, i);
        }

        public static int gettEnergy(ServerPlayer player) {
            return Data.Server.Player.Status.gettEnergy(player);
        }

        public static int gettExcretion(ServerPlayer player) {
            return Data.Server.Player.Status.gettExcretion(player);
        }

        public static int gettDirty(ServerPlayer player) {
            return Data.Server.Player.Status.gettDirty(player);
        }

        public static int getEnergy(ServerPlayer player) {
            return Data.Server.Player.Status.getEnergy(player);
        }

        public static int getExcretion(ServerPlayer player) {
            return Data.Server.Player.Status.getExcretion(player);
        }

        public static int getDirty(ServerPlayer player) {
            return Data.Server.Player.Status.getDirty(player);
        }

        /**
         * Raises all six flags. Each call only writes true to its own field, so the order does not
         * matter, and nothing here ever sets a flag back to false.
         */
        public static void cancelAllWorking() {
            cancelEnergy();
            cancelExcretion();
            cancelDirty();
            cancelEndEnergy();
            cancelEndExcretion();
            cancelEndDirty();
        }

        public static void cancelEnergy() {
            Data.Server.World.cancelEnergy = true;
        }

        public static void cancelExcretion() {
            Data.Server.World.cancelExcretion = true;
        }

        public static void cancelDirty() {
            Data.Server.World.cancelDirty = true;
        }

        public static void cancelEndEnergy() {
            Data.Server.World.cancelEndEnergy = true;
        }

        public static void cancelEndExcretion() {
            Data.Server.World.cancelEndExcretion = true;
        }

        public static void cancelEndDirty() {
            Data.Server.World.cancelEndDirty = true;
        }

        /**
         * Null until registerOutOfEvent runs. Each later registration replaces the previous one,
         * so at most one listener is held at a time.
         */
        public static IOutStatusEvent handler = null;

        public static void registerOutOfEvent(IOutStatusEvent handler) {
            ServerAPI.handler = handler;
        }

        public interface IOutStatusEvent {

            void outOfDirty(ServerPlayer player);

            void outOfEnergy(ServerPlayer player);

            void outOfExcretion(ServerPlayer player);

        }

    }

}
