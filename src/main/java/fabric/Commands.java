/*
 * Builds the /realsurvivor command tree and hooks it into Fabric's command registration event, so
 * the tree is added whenever that event fires. register() subscribes a callback that creates a
 * Command and hands it the dispatcher. execute() then builds one root literal, gated by permission
 * level 2, with two branches. The set branch writes a player's energy, excretion or dirty value
 * through Data.Server.Player.Status. The config branch writes per-world switches and tick
 * intervals through Data.Server.World, which also pushes the new config to the players in that
 * world. Running the root alone prints the usage text.
 */
package fabric;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Holds only the static register entry point and the nested Command builder; it keeps no state of
 * its own.
 */
public class Commands
{
    /**
     * Must run before the registration event fires, or the tree is never added. The lambda ignores
     * the registry access and environment arguments, so the same tree is registered in every
     * environment.
     */
    public static void register()
    {
        // A fresh Command is built each time the event fires; it has no fields, so nothing carries
        // over between registrations.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> new Command().execute(dispatcher));
    }

    /**
     * Groups the command's name, permission level and usage text with the builder that reads them.
     * The three getters are called while the tree is built, so changing one changes the registered
     * command.
     */
    public static class Command
    {
        public String getName()
        {
            // Used as the root literal, so players type /realsurvivor followed by set or config.
            return "realsurvivor";
        }

        public int getRequiredPermissionLevel()
        {
            // Passed to the source's permission check in the root's requires clause. A source
            // below level 2 is refused every part of the tree, including the bare usage printout.
            return 2;
        }

        public String getUsage()
        {
            // Sent back when the root runs with no further arguments. The ranges listed here are
            // plain text: they must be kept in step by hand with the integer bounds on the
            // argument nodes below, 0–20 for statuses and 60–5000 for tick intervals.
            return "/realsurvivor set energy [value|max] : Set player's energy level (0-20) or max value (20)" + "\n" +
                    "/realsurvivor set excretion [value|max] : Set player's excretion level (0-20) or max value (20)" + "\n" +
                    "/realsurvivor set dirty [value|max] : Set player's dirty level (0-20) or max value (20)" + "\n" +
                    "/realsurvivor config enable : Enable all status in the world" + "\n" +
                    "/realsurvivor config disable : Disable all status in the world" + "\n" +
                    "/realsurvivor config enable [energy|excretion|dirty] : Enable specific status in the world" + "\n" +
                    "/realsurvivor config disable [energy|excretion|dirty] : Disable specific status in the world" + "\n" +
                    "/realsurvivor config set energyTick [value] : Set energy tick interval (60 - 5000)" + "\n" +
                    "/realsurvivor config set excretionTick [value] : Set excretion tick interval (60 - 5000)" + "\n" +
                    "/realsurvivor config set dirtyTick [value] : Set dirty tick interval (60 - 5000)";
        }

        /**
         * Builds the whole tree in one nested builder expression and registers it. Each .then call
         * attaches a child to the node it is chained on, so the nesting of the parentheses is the
         * command syntax. Private, and reached only from the registration callback.
         */
        private void execute(CommandDispatcher<class_2168> dispatcher)
        {
            dispatcher.register(
                    class_2170.method_9247(getName())
                            .requires((source) -> source.method_9259(getRequiredPermissionLevel()))
                            .then(
                                    class_2170.method_9247("set")
                                            .then(
                                                    class_2170.method_9247("energy")
                                                            .then(
                                                                    class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                                                            .executes((commandContext -> {
                                                                                // method_9207 gets the source as a server player.
                                                                                // When the command is run from the console or a
                                                                                // command block, the source has no player and the
                                                                                // command reports that a player is required instead
                                                                                // of reaching the setter.
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Brigadier has already rejected values outside 0–20
                                                                                // while parsing, so value is always in range here;
                                                                                // for example, /realsurvivor set energy 25 fails
                                                                                // before this lambda runs.
                                                                                var value = IntegerArgumentType.getInteger(commandContext, "value");
                                                                                // The setter writes only when the player's world has
                                                                                // both the master switch and the energy switch on.
                                                                                // Otherwise it does nothing, yet this branch still
                                                                                // returns 1 and prints nothing, so a disabled status
                                                                                // looks like a success.
                                                                                Data.Server.Player.Status.setEnergy(player, value);
                                                                                // Returning 1 reports one successful run to
                                                                                // Brigadier; every executes lambda in this tree
                                                                                // returns the same value.
                                                                                return 1;
                                                                            }))
                                                            ).then(
                                                                    class_2170.method_9247("max")
                                                                            .executes((commandContext -> {
                                                                                // The max literal takes no argument and always
                                                                                // writes the top of the 0–20 range through the same
                                                                                // setter and the same world checks.
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                Data.Server.Player.Status.setEnergy(player, 20);
                                                                                return 1;
                                                                            }))
                                                            )
                                            ).then(
                                                    class_2170.method_9247("excretion")
                                                            .then(
                                                                    class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Bounded to 0–20 at parse time, like the energy
                                                                                // value.
                                                                                var value = IntegerArgumentType.getInteger(commandContext, "value");
                                                                                // Same flow as the energy branch, but the setter
                                                                                // checks the world's excretion switch instead of the
                                                                                // energy one.
                                                                                Data.Server.Player.Status.setExcretion(player, value);
                                                                                return 1;
                                                                            }))
                                                            ).then(
                                                                    class_2170.method_9247("max")
                                                                            .executes((commandContext -> {
                                                                                // Writes 20 under the excretion checks, matching the
                                                                                // max value named in the usage text.
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                Data.Server.Player.Status.setExcretion(player, 20);
                                                                                return 1;
                                                                            }))
                                                            )
                                            ).then(
                                                    class_2170.method_9247("dirty")
                                                            .then(
                                                                    class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                var value = IntegerArgumentType.getInteger(commandContext, "value");
                                                                                // Gated by the world's dirty switch. With that
                                                                                // switch off, both the stored write and the client
                                                                                // update are skipped.
                                                                                Data.Server.Player.Status.setDirty(player, value);
                                                                                return 1;
                                                                            }))
                                                            ).then(
                                                                    class_2170.method_9247("max")
                                                                            .executes((commandContext -> {
                                                                                // Writes 20 for dirty; as with the other max
                                                                                // literals there is no argument to parse.
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                Data.Server.Player.Status.setDirty(player, 20);
                                                                                return 1;
                                                                            }))
                                                            )
                                            )
                            )
                            .then(
                                    class_2170.method_9247("config")
                                            .then(
                                                    class_2170.method_9247("enable")
                                                            .executes((commandContext -> {
                                                                // config enable with no status name sets only the
                                                                // world-wide master switch. The three per-status
                                                                // switches keep their values, and the player setters
                                                                // write a status only when both its own switch and
                                                                // the master switch are on.
                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                // The config is stored per world: it goes to the
                                                                // world taken from the executing player, so running
                                                                // this in another world changes that world's state
                                                                // instead. The setter saves the value and then sends
                                                                // the full config to each player in that world.
                                                                Data.Server.World.setxCheck(player.method_14220(), true);
                                                                return 1;
                                                            })).then(
                                                                    class_2170.method_9247("energy")
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Turns on only the energy switch. setEnergy still
                                                                                // skips its writes until the master switch is also
                                                                                // enabled.
                                                                                Data.Server.World.setsEnergy(player.method_14220(), true);
                                                                                return 1;
                                                                            }))
                                                            ).then(
                                                                    class_2170.method_9247("excretion")
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Enables excretion alone; the master switch still
                                                                                // has to be on for excretion writes to happen.
                                                                                Data.Server.World.setsExcretion(player.method_14220(), true);
                                                                                return 1;
                                                                            }))
                                                            ).then(
                                                                    class_2170.method_9247("dirty")
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Enables dirty alone, under the same rule as the
                                                                                // other two status switches.
                                                                                Data.Server.World.setsDirty(player.method_14220(), true);
                                                                                return 1;
                                                                            }))
                                                            )
                                            ).then(
                                                    class_2170.method_9247("disable")
                                                            .executes((commandContext -> {
                                                                // Turns the master switch off, which makes every
                                                                // guarded player setter skip its write whatever the
                                                                // per-status switches say. Those switches keep their
                                                                // values, so a later enable brings them back as they
                                                                // were.
                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                Data.Server.World.setxCheck(player.method_14220(), false);
                                                                return 1;
                                                            })).then(
                                                                    class_2170.method_9247("energy")
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Clears only the energy switch; excretion and dirty
                                                                                // keep working if they and the master switch are on.
                                                                                Data.Server.World.setsEnergy(player.method_14220(), false);
                                                                                return 1;
                                                                            }))
                                                            ).then(
                                                                    class_2170.method_9247("excretion")
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Clears only the excretion switch in this player's
                                                                                // world.
                                                                                Data.Server.World.setsExcretion(player.method_14220(), false);
                                                                                return 1;
                                                                            }))
                                                            ).then(
                                                                    class_2170.method_9247("dirty")
                                                                            .executes((commandContext -> {
                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                // Clears only the dirty switch in this player's
                                                                                // world.
                                                                                Data.Server.World.setsDirty(player.method_14220(), false);
                                                                                return 1;
                                                                            }))
                                                            )
                                            ).then(
                                                    class_2170.method_9247("set")
                                                            .then(
                                                                    class_2170.method_9247("energyTick")
                                                                            .then(
                                                                                    class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000))
                                                                                            .executes((commandContext -> {
                                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                                // Brigadier bounds the tick value to 60–5000, and
                                                                                                // setxEnergy clamps to the same range again. A value
                                                                                                // such as 40 is therefore refused here, and nothing
                                                                                                // below 60 can be stored through this path.
                                                                                                var value = IntegerArgumentType.getInteger(commandContext, "value");
                                                                                                // Written into the player's world state and
                                                                                                // broadcast to everyone in that world, together with
                                                                                                // the other six config values read back from
                                                                                                // storage.
                                                                                                Data.Server.World.setxEnergy(player.method_14220(), value);
                                                                                                return 1;
                                                                                            }))
                                                                            )
                                                            ).then(
                                                                    class_2170.method_9247("excretionTick")
                                                                            .then(
                                                                                    class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000))
                                                                                            .executes((commandContext -> {
                                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                                var value = IntegerArgumentType.getInteger(commandContext, "value");
                                                                                                // Same 60–5000 bound and double clamp as energyTick,
                                                                                                // stored under the excretion interval.
                                                                                                Data.Server.World.setxExcretion(player.method_14220(), value);
                                                                                                return 1;
                                                                                            }))
                                                                            )
                                                            ).then(
                                                                    class_2170.method_9247("dirtyTick")
                                                                            .then(
                                                                                    class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000))
                                                                                            .executes((commandContext -> {
                                                                                                class_3222 player = commandContext.getSource().method_9207();
                                                                                                var value = IntegerArgumentType.getInteger(commandContext, "value");
                                                                                                // Same bound and broadcast as the other two tick
                                                                                                // settings, stored under the dirty interval.
                                                                                                Data.Server.World.setxDirty(player.method_14220(), value);
                                                                                                return 1;
                                                                                            }))
                                                                            )
                                                            )
                                            )
                            )
                            .executes(context -> {
                                // Reached only when the root has no arguments; the message is
                                // built from getUsage, so it lists every subcommand on its own
                                // line.
                                context.getSource().method_9226(class_2561.method_43470(getUsage()), false);
                                return 1;
                            })
            );
        }
    }
}
