/*
 * Gives other server-side code a static API to read and overwrite a player's Energy, Excretion and
 * Dirty values and their counters. It can also switch off parts of Process and receive
 * out-of-value notifications. The getters and setters forward straight to
 * Data.Server.Player.Status. The cancel methods set static flags in Data.Server.World that Process
 * reads on every tick.
 */
package quilt;

import net.minecraft.class_3222;

import org.quiltmc.loader.api.minecraft.DedicatedServerOnly;

@DedicatedServerOnly
public class RealSurvivor {
    public static class ServerAPI {
        /**
         * Single listener slot read by Process.tickEnds; null means no notifications are sent.
         * registerOutOfEvent replaces any earlier listener rather than adding another.
         */
        public static IOutStatusEvent handler = null;

        /**
         * The t-prefixed methods read and write the counters that Process compares with the world
         * thresholds; setting one to 0 restarts the current step.
         */
        public static void settEnergy(class_3222 player, int value) {
            Data.Server.Player.Status.settEnergy(player, value);
        }

        public static void settExcretion(class_3222 player, int value) {
            Data.Server.Player.Status.settExcretion(player, value);
        }

        public static void settDirty(class_3222 player, int value) {
            Data.Server.Player.Status.settDirty(player, value);
        }

        public static void setEnergy(class_3222 player, int value) {
            Data.Server.Player.Status.setEnergy(player, value);
        }

        public static void setExcretion(class_3222 player, int value) {
            Data.Server.Player.Status.setExcretion(player, value);
        }

        public static void setDirty(class_3222 player, int value) {
            Data.Server.Player.Status.setDirty(player, value);
        }

        public static int gettEnergy(class_3222 player) {
            return Data.Server.Player.Status.gettEnergy(player);
        }

        public static int gettExcretion(class_3222 player) {
            return Data.Server.Player.Status.gettExcretion(player);
        }

        public static int gettDirty(class_3222 player) {
            return Data.Server.Player.Status.gettDirty(player);
        }

        public static int getEnergy(class_3222 player) {
            return Data.Server.Player.Status.getEnergy(player);
        }

        public static int getExcretion(class_3222 player) {
            return Data.Server.Player.Status.getExcretion(player);
        }

        public static int getDirty(class_3222 player) {
            return Data.Server.Player.Status.getDirty(player);
        }

        /**
         * Sets all six flags to true; no method in this class sets them back to false.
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

        /**
         * The cancelEnd flags stop only the built-in penalties in tickEnds; the handler is still
         * called.
         */
        public static void cancelEndEnergy() {
            Data.Server.World.cancelEndEnergy = true;
        }

        public static void cancelEndExcretion() {
            Data.Server.World.cancelEndExcretion = true;
        }

        public static void cancelEndDirty() {
            Data.Server.World.cancelEndDirty = true;
        }

        public static void registerOutOfEvent(IOutStatusEvent event) {
            handler = event;
        }

        /**
         * Each method is called on every server tick for a player while xCheck is set, the player
         * passes the tickEnds checks, the matching value is at or below 0 and the world's matching
         * s flag is set.
         */
        public interface IOutStatusEvent {
            void outOfDirty(class_3222 player);
            void outOfEnergy(class_3222 player);
            void outOfExcretion(class_3222 player);
        }
    }
}
