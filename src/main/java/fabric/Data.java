/*
 * Holds the mod's survival state on both sides. On the server, Player.Status reads and writes
 * per-player values (Energy, Excretion, Dirty and their t-prefixed companions) in the compound
 * each player exposes through IStatus. World keeps per-world config in a saved state under the key
 * realsurvivor. The player setters consult World's master and per-status switches before writing,
 * and they push clamped values to the owning client. World's setters save their value and then
 * broadcast the full config to every player in that world. The Client side is a set of static
 * fields mirroring those values, with no checks of their own.
 */
package fabric;

import fabric.status.IStatus;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

public class Data
{
    /**
     * Server half: no status or config value is cached in a field here. Each getter goes back to
     * the player's compound or to the world's saved state.
     */
    @Environment(EnvType.SERVER)
    public static class Server
    {
        /**
         * Abstract and never instantiated; it only scopes Status. The player arguments are cast to
         * IStatus, so they must implement it at runtime, or the cast throws ClassCastException.
         */
        public static abstract class Player implements IStatus
        {
            public static class Status
            {
                /**
                 * Writes only when the world's master switch (xCheck) and energy switch are both
                 * on; if either is off, the call is silently dropped. Unset switches read as
                 * false, so a new world ignores these calls until both switches have been enabled.
                 */
                public static void setEnergy(class_3222 player, int _energy)
                {
                    if(Data.Server.World.getxCheck(player.method_14220()) && Data.Server.World.getsEnergy(player.method_14220())) {
                        var data = ((IStatus) player).getPersistenData();
                        // The value is clamped to 0–20 before storing, so 25 becomes 20 and -3
                        // becomes 0; callers other than the command may pass any int.
                        data.method_10569("Energy", class_3532.method_15340(_energy, 0, 20));
                        // The clamp is computed again for the message, so the client receives the
                        // same number that was stored. This sits inside the guard, so a dropped
                        // write sends nothing.
                        Network.sendToClient(new Network.Client.setStatus("Energy", class_3532.method_15340(_energy, 0, 20)), player);
                    }
                }
                /**
                 * Not guarded by the world switches, so it returns the last stored value even
                 * after the status is disabled. A player with no Energy entry reads as 0.
                 */
                public static int getEnergy(class_3222 player)
                {
                    var data = ((IStatus) player).getPersistenData();
                    return data.method_10550("Energy");
                }
                /**
                 * Same guard and 0–20 clamp as setEnergy, keyed on the excretion switch instead.
                 */
                public static void setExcretion(class_3222 player, int _excretion)
                {
                    if(Data.Server.World.getxCheck(player.method_14220()) && Data.Server.World.getsExcretion(player.method_14220())) {
                        var data = ((IStatus) player).getPersistenData();
                        data.method_10569("Excretion", class_3532.method_15340(_excretion, 0, 20));
                        Network.sendToClient(new Network.Client.setStatus("Excretion", class_3532.method_15340(_excretion, 0, 20)), player);
                    }
                }
                /**
                 * Unguarded read; 0 when never written.
                 */
                public static int getExcretion(class_3222 player)
                {
                    var data = ((IStatus) player).getPersistenData();
                    return data.method_10550("Excretion");
                }
                /**
                 * Same guard, clamp and client update as the other two statuses, keyed on the
                 * dirty switch.
                 */
                public static void setDirty(class_3222 player, int _dirty)
                {
                    if(Data.Server.World.getxCheck(player.method_14220()) && Data.Server.World.getsDirty(player.method_14220())) {
                        var data = ((IStatus) player).getPersistenData();
                        data.method_10569("Dirty", class_3532.method_15340(_dirty, 0, 20));
                        Network.sendToClient(new Network.Client.setStatus("Dirty", class_3532.method_15340(_dirty, 0, 20)), player);
                    }
                }
                public static int getDirty(class_3222 player)
                {
                    var data = ((IStatus) player).getPersistenData();
                    return data.method_10550("Dirty");
                }
                /**
                 * Stores tEnergy under the same guard as setEnergy, but without clamping and
                 * without notifying the client. The value stays server-side, and any int, negative
                 * included, is kept as given.
                 */
                public static void settEnergy(class_3222 player, int _tEnergy)
                {
                    if(Data.Server.World.getxCheck(player.method_14220()) && Data.Server.World.getsEnergy(player.method_14220())) {
                        var data = ((IStatus) player).getPersistenData();
                        data.method_10569("tEnergy", _tEnergy);
                    }
                }
                /**
                 * Returns 0 when tEnergy has never been written.
                 */
                public static int gettEnergy(class_3222 player)
                {
                    var data = ((IStatus) player).getPersistenData();
                    return data.method_10550("tEnergy");
                }
                /**
                 * Unclamped and not sent to the client, under the excretion guard.
                 */
                public static void settExcretion(class_3222 player, int _tExcretion)
                {
                    if(Data.Server.World.getxCheck(player.method_14220()) && Data.Server.World.getsExcretion(player.method_14220())) {
                        var data = ((IStatus) player).getPersistenData();
                        data.method_10569("tExcretion", _tExcretion);
                    }
                }
                public static int gettExcretion(class_3222 player)
                {
                    var data = ((IStatus) player).getPersistenData();
                    return data.method_10550("tExcretion");
                }
                /**
                 * Unclamped and not sent to the client, under the dirty guard.
                 */
                public static void settDirty(class_3222 player, int _tDirty)
                {
                    if(Data.Server.World.getxCheck(player.method_14220()) && Data.Server.World.getsDirty(player.method_14220())) {
                        var data = ((IStatus) player).getPersistenData();
                        data.method_10569("tDirty", _tDirty);
                    }
                }
                public static int gettDirty(class_3222 player)
                {
                    var data = ((IStatus) player).getPersistenData();
                    return data.method_10550("tDirty");
                }
            }
        }

        /**
         * Per-world saved config: one compound, data, holds the three tick intervals (xEnergy,
         * xExcretion, xDirty), the three per-status switches, the master switch xCheck and the
         * isFirst flag. The static helpers look up the instance for the given world on each call,
         * so callers never keep a reference.
         */
        public static class World extends class_18
        {
            /**
             * Static, so shared by every world and every World instance; they are not put into
             * data, so they are not saved with the world.
             */
            public static boolean cancelEnergy = false;
            public static boolean cancelExcretion = false;
            public static boolean cancelDirty = false;

            public static boolean cancelEndEnergy = false;
            public static boolean cancelEndExcretion = false;
            public static boolean cancelEndDirty = false;

            /**
             * Empty for a newly created state; createFromNbt replaces it with the loaded compound.
             */
            private class_2487 data = new class_2487();

            /**
             * Loads the saved state named realsurvivor for this world, or creates an empty one
             * with the no-argument constructor when none exists.
             */
            public static World forWorld(class_3218 world) {
                return world.method_17983().method_17924(World::createFromNbt, World::new, "realsurvivor");
            }

            /**
             * Reads the inner compound stored under realsurvivor, mirroring method_75, which
             * writes data under that same key. The two keys must match, or saved settings come
             * back empty.
             */
            public static World createFromNbt(class_2487 nbt) {
                var state = new World();
                state.data = nbt.method_10562("realsurvivor");
                return state;
            }

            /**
             * Nests data under realsurvivor in the given compound and returns that compound.
             */
            @Override
            public class_2487 method_75(class_2487 compound) {
                compound.method_10566("realsurvivor", data);
                return compound;
            }

            /**
             * Returns the live compound, not a copy, so writes through it change this state
             * directly. The setters below call method_80 right after writing so the change is
             * saved.
             */
            public class_2487 getData() {
                return data;
            }

            /**
             * Swaps the whole compound; unlike the static setters, it does not call method_80
             * itself.
             */
            public void setData(class_2487 data) {
                this.data = data;
            }

            /**
             * Clamps with max and min to 60–5000, so 10 becomes 60 and 9000 becomes 5000. It then
             * stores the value, calls method_80, and sends every player in the world a callConfig
             * carrying all seven settings.
             */
            public static void setxEnergy(class_3218 world, int _xEnergy)
            {
                forWorld(world).getData().method_10569("xEnergy", Math.max(60, Math.min(5000, _xEnergy)));
                forWorld(world).method_80();
                for(var player : world.method_18456())
                {
                    // The new interval is passed as the clamped argument rather than read back,
                    // while the other six are read from storage. Argument order: master switch,
                    // the three intervals, then the three status switches.
                    Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(world), Math.max(60, Math.min(5000, _xEnergy)), Data.Server.World.getxExcretion(world), Data.Server.World.getxDirty(world), Data.Server.World.getsEnergy(world), Data.Server.World.getsExcretion(world), Data.Server.World.getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Same steps as setxEnergy for the excretion interval, which goes in the third
             * callConfig position.
             */
            public static void setxExcretion(class_3218 world, int _xExcretion)
            {
                forWorld(world).getData().method_10569("xExcretion", Math.max(60, Math.min(5000, _xExcretion)));
                forWorld(world).method_80();
                for(var player : world.method_18456())
                {
                    Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(world), Data.Server.World.getxEnergy(world), Math.max(60, Math.min(5000, _xExcretion)), Data.Server.World.getxDirty(world), Data.Server.World.getsEnergy(world), Data.Server.World.getsExcretion(world), Data.Server.World.getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Same steps for the dirty interval, which goes in the fourth callConfig position.
             */
            public static void setxDirty(class_3218 world, int _xDirty)
            {
                forWorld(world).getData().method_10569("xDirty", Math.max(60, Math.min(5000, _xDirty)));
                forWorld(world).method_80();
                for(var player : world.method_18456())
                {
                    Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(world), Data.Server.World.getxEnergy(world), Data.Server.World.getxExcretion(world), Math.max(60, Math.min(5000, _xDirty)), Data.Server.World.getsEnergy(world), Data.Server.World.getsExcretion(world), Data.Server.World.getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Stores the energy switch without touching the master switch, saves, and broadcasts
             * the full config with the new value in the fifth position.
             */
            public static void setsEnergy(class_3218 world, boolean _sEnergy)
            {
                forWorld(world).getData().method_10556("sEnergy", _sEnergy);
                forWorld(world).method_80();
                for(var player : world.method_18456())
                {
                    Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(world), Data.Server.World.getxEnergy(world), Data.Server.World.getxExcretion(world), Data.Server.World.getxDirty(world), _sEnergy, Data.Server.World.getsExcretion(world), Data.Server.World.getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Same as setsEnergy for the excretion switch, in the sixth position.
             */
            public static void setsExcretion(class_3218 world, boolean _sExcretion)
            {
                forWorld(world).getData().method_10556("sExcretion", _sExcretion);
                forWorld(world).method_80();
                for(var player : world.method_18456())
                {
                    Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(world), Data.Server.World.getxEnergy(world), Data.Server.World.getxExcretion(world), Data.Server.World.getxDirty(world), Data.Server.World.getsEnergy(world), _sExcretion, Data.Server.World.getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Same as setsEnergy for the dirty switch, in the last position.
             */
            public static void setsDirty(class_3218 world, boolean _sDirty)
            {
                forWorld(world).getData().method_10556("sDirty", _sDirty);
                forWorld(world).method_80();
                for(var player : world.method_18456())
                {
                    Network.sendToClient(new Network.Client.callConfig(Data.Server.World.getxCheck(world), Data.Server.World.getxEnergy(world), Data.Server.World.getxExcretion(world), Data.Server.World.getxDirty(world), Data.Server.World.getsEnergy(world), Data.Server.World.getsExcretion(world), _sDirty), (class_3222) player);
                }
            }
            /**
             * Master switch, which every guarded player setter requires along with the matching
             * status switch. It is broadcast like the others, with the new value first.
             */
            public static void setxCheck(class_3218 world, boolean xCheck)
            {
                forWorld(world).getData().method_10556("xCheck", xCheck);
                forWorld(world).method_80();
                for(var player : world.method_18456())
                {
                    Network.sendToClient(new Network.Client.callConfig(xCheck, Data.Server.World.getxEnergy(world), Data.Server.World.getxExcretion(world), Data.Server.World.getxDirty(world), Data.Server.World.getsEnergy(world), Data.Server.World.getsExcretion(world), Data.Server.World.getsDirty(world)), (class_3222) player);
                }
            }
            /**
             * Saved but, unlike the config setters, not broadcast to any client.
             */
            public static void setFirst(class_3218 world, boolean pre)
            {
                forWorld(world).getData().method_10556("isFirst", pre);
                forWorld(world).method_80();
            }
            public static boolean getFirst(class_3218 world)
            {
                // True only when isFirst exists and is stored as true, so a world where setFirst
                // never ran gives false.
                return forWorld(world).getData().method_10545("isFirst") && forWorld(world).getData().method_10577("isFirst");
            }

            /**
             * Returns 0 for a world where no interval has been set, which is below the 60 minimum
             * the setters enforce.
             */
            public static int getxEnergy(class_3218 world)
            {
                return forWorld(world).getData().method_10550("xEnergy");
            }
            public static int getxExcretion(class_3218 world)
            {
                return forWorld(world).getData().method_10550("xExcretion");
            }
            public static int getxDirty(class_3218 world)
            {
                return forWorld(world).getData().method_10550("xDirty");
            }
            /**
             * Unset switches read as false, so each status starts disabled in a new world.
             */
            public static boolean getsEnergy(class_3218 world)
            {
                return forWorld(world).getData().method_10577("sEnergy");
            }
            public static boolean getsExcretion(class_3218 world)
            {
                return forWorld(world).getData().method_10577("sExcretion");
            }
            public static boolean getsDirty(class_3218 world)
            {
                return forWorld(world).getData().method_10577("sDirty");
            }
            /**
             * Checked first by every guarded player setter.
             */
            public static boolean getxCheck(class_3218 world)
            {
                return forWorld(world).getData().method_10577("xCheck");
            }
        }
    }

    /**
     * Client half: plain static fields with no validation, so each holds whatever its last setter
     * wrote.
     */
    @Environment(EnvType.CLIENT)
    public static class Client
    {
        /**
         * Values start at 0 and are stored as given; nothing is clamped here, unlike the server
         * setters.
         */
        public static class Player
        {
            private static int energy = 0;
            private static int excretion = 0;
            private static int dirty = 0;
            public static void setEnergy(int _energy)
            {
                energy = _energy;
            }
            public static int getEnergy()
            {
                return energy;
            }
            public static void setExcretion(int _excretion)
            {
                excretion = _excretion;
            }
            public static int getExcretion()
            {
                return excretion;
            }
            public static void setDirty(int _dirty)
            {
                dirty = _dirty;
            }
            public static int getDirty()
            {
                return dirty;
            }
        }

        /**
         * Config mirror whose ints start at 0 and booleans at false until set. isCheck has no
         * matching key in the server World compound.
         */
        public static class World
        {
            private static int xEnergy;
            private static int xExcretion;
            private static int xDirty;

            private static boolean xCheck;
            private static boolean isCheck = false;

            private static boolean sEnergy;
            private static boolean sExcretion;
            private static boolean sDirty;



            /**
             * Each setter replaces one field with no range check, so an interval outside 60–5000
             * would be kept as given.
             */
            public static void setxEnergy(int xEnergy)
            {
                Data.Client.World.xEnergy = xEnergy;
            }
            public static void setxExcretion(int xExcretion)
            {
                Data.Client.World.xExcretion = xExcretion;
            }
            public static void setxDirty(int xDirty)
            {
                Data.Client.World.xDirty = xDirty;
            }
            public static void setsEnergy(boolean sEnergy)
            {
                Data.Client.World.sEnergy = sEnergy;
            }
            public static void setsExcretion(boolean sExcretion)
            {
                Data.Client.World.sExcretion = sExcretion;
            }
            public static void setsDirty(boolean sDirty)
            {
                Data.Client.World.sDirty = sDirty;
            }
            public static void setxCheck(boolean xCheck)
            {
                Data.Client.World.xCheck = xCheck;
            }
            public static void setisCheck(boolean isCheck)
            {
                Data.Client.World.isCheck = isCheck;
            }

            public static int getxEnergy()
            {
                return xEnergy;
            }
            public static int getxExcretion()
            {
                return xExcretion;
            }
            public static int getxDirty()
            {
                return xDirty;
            }
            public static boolean getsEnergy()
            {
                return sEnergy;
            }
            public static boolean getsExcretion()
            {
                return sExcretion;
            }
            public static boolean getsDirty()
            {
                return sDirty;
            }
            public static boolean getxCheck()
            {
                return xCheck;
            }
            public static boolean getisCheck()
            {
                return isCheck;
            }
        }
    }
}
