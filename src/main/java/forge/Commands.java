/*
 * Builds the realsurvivor server command tree and registers it with Brigadier. register passes the
 * event's dispatcher to Command.execute, which nests nodes under one root. The set branch writes
 * the issuer's energy, excretion or dirty level through Data.Server.Player.Status. The config
 * branch changes flags and tick intervals for the issuer's level through Data.Server.World. Each
 * executor resolves the player behind the command source, and config executors also use that
 * player's level. Running the root word alone prints getUsage().
 */
package forge;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Holds only static members, and nothing here keeps state between calls.
 */
public class Commands {

    /**
     * Call this with the RegisterCommandsEvent so the tree is added to that event's dispatcher.
     * execute is private, so this is the only entry from outside the class.
     */
    public static void register(RegisterCommandsEvent event) {
        Command.execute(event.getDispatcher());
    }

    /**
     * Groups the command's name, permission level, usage text and tree builder. The builder reads
     * the first three while it constructs the root.
     */
    public static class Command {

        /**
         * The root keyword of the command. getUsage hard-codes the same word, so renaming the
         * command means changing both.
         */
        public static String getName() {
            return "realsurvivor";
        }

        /**
         * This value goes to m_6761_ in the root's requires predicate, so one check guards every
         * subcommand at once.
         */
        public static int getRequiredPermissionLevel() {
            return 2;
        }

        /**
         * Help text sent when the root runs with no arguments, one line per form, joined by
         * newline characters. Its ranges (0-20 and 60-5000) repeat the IntegerArgumentType bounds
         * in execute, so change them together. "config enable" with no stat name only sets the
         * level's xCheck flag. A stat also needs its own flag, because the Data setters test both.
         */
        public static String getUsage() {
            return "/realsurvivor set energy [value|max] : Set player's energy level (0-20) or max value (20)\n" +
                    "/realsurvivor set excretion [value|max] : Set player's excretion level (0-20) or max value (20)\n" +
                    "/realsurvivor set dirty [value|max] : Set player's dirty level (0-20) or max value (20)\n" +
                    "/realsurvivor config enable : Enable all status in the world\n" +
                    "/realsurvivor config disable : Disable all status in the world\n" +
                    "/realsurvivor config enable [energy|excretion|dirty] : Enable specific status in the world\n" +
                    "/realsurvivor config disable [energy|excretion|dirty] : Disable specific status in the world\n" +
                    "/realsurvivor config set energyTick [value] : Set energy tick interval (60 - 5000)\n" +
                    "/realsurvivor config set excretionTick [value] : Set excretion tick interval (60 - 5000)\n" +
                    "/realsurvivor config set dirtyTick [value] : Set dirty tick interval (60 - 5000)";
        }

        /**
         * The shape of this tree is the accepted syntax. Each .then adds a child word or argument,
         * and each .executes marks a place where input may end. Nodes without executes, such as
         * set, set energy and config set, reject input that stops at them. The word set appears
         * twice as separate nodes: once under the root for player levels and once under config for
         * tick intervals.
         */
        private static void execute(CommandDispatcher<CommandSourceStack> dispatcher) {
            // The requires predicate sits on the root, so Brigadier refuses the whole tree to any
            // source that fails it, not just some branches.
            dispatcher.register(net.minecraft.commands.Commands.m_82127_(getName())
                    .requires((source) -> source.m_6761_(getRequiredPermissionLevel()))
                    .then(
                            net.minecraft.commands.Commands.m_82127_("set")
                                    .then(
                                            net.minecraft.commands.Commands.m_82127_("energy")
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82129_("value", IntegerArgumentType.integer(0, 20))
                                                                    .executes(ctx -> {
                                                                        // Executors act on the command source's own player,
                                                                        // not on a chosen target, so set always changes the
                                                                        // issuer's status.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        // IntegerArgumentType.integer(0, 20) has already
                                                                        // rejected values outside 0-20 while parsing, so
                                                                        // value is within that range here.
                                                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                                                        // setEnergy returns early without storing when the
                                                                        // level's xCheck or sEnergy flag is false. The
                                                                        // executor still returns 1 in that case.
                                                                        Data.Server.Player.Status.setEnergy(player, value);
                                                                        // Brigadier takes this int as the command's result.
                                                                        // Each executor in the tree returns 1
                                                                        // unconditionally.
                                                                        return 1;
                                                                    })
                                                    )
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("max")
                                                                    .executes(ctx -> {
                                                                        // The max branch takes no argument and passes 20,
                                                                        // the same upper bound the value argument allows.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.Player.Status.setEnergy(player, 20);
                                                                        return 1;
                                                                    })
                                                    )
                                    )
                                    .then(
                                            net.minecraft.commands.Commands.m_82127_("excretion")
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82129_("value", IntegerArgumentType.integer(0, 20))
                                                                    .executes(ctx -> {
                                                                        // Same flow as energy, but setExcretion is gated by
                                                                        // the level's sExcretion flag instead of sEnergy.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                                                        Data.Server.Player.Status.setExcretion(player, value);
                                                                        return 1;
                                                                    })
                                                    )
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("max")
                                                                    .executes(ctx -> {
                                                                        // Fixed 20, matching the excretion argument's upper
                                                                        // bound.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.Player.Status.setExcretion(player, 20);
                                                                        return 1;
                                                                    })
                                                    )
                                    )
                                    .then(
                                            net.minecraft.commands.Commands.m_82127_("dirty")
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82129_("value", IntegerArgumentType.integer(0, 20))
                                                                    .executes(ctx -> {
                                                                        // Same flow again, gated by the level's sDirty flag
                                                                        // together with xCheck.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                                                        Data.Server.Player.Status.setDirty(player, value);
                                                                        return 1;
                                                                    })
                                                    )
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("max")
                                                                    .executes(ctx -> {
                                                                        // Fixed 20, matching the dirty argument's upper
                                                                        // bound.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.Player.Status.setDirty(player, 20);
                                                                        return 1;
                                                                    })
                                                    )
                                    )
                    )
                    .then(
                            net.minecraft.commands.Commands.m_82127_("config")
                                    .then(
                                            net.minecraft.commands.Commands.m_82127_("enable")
                                                    .executes(ctx -> {
                                                        // Without a stat name, enable sets only the master
                                                        // xCheck flag on the issuer's level. The per-stat
                                                        // flags keep whatever values they already had
                                                        // stored.
                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                        // setxCheck stores the flag and sends the full
                                                        // config to every player in that level, so clients
                                                        // update immediately.
                                                        Data.Server.World.setxCheck(player.m_9236_(), true);
                                                        return 1;
                                                    })
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("energy")
                                                                    .executes(ctx -> {
                                                                        // Naming a stat sets only that stat's own flag. It
                                                                        // takes effect for players only while xCheck is also
                                                                        // true, because the Status setters test both flags.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.World.setsEnergy(player.m_9236_(), true);
                                                                        return 1;
                                                                    })
                                                    )
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("excretion")
                                                                    .executes(ctx -> {
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.World.setsExcretion(player.m_9236_(), true);
                                                                        return 1;
                                                                    })
                                                    )
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("dirty")
                                                                    .executes(ctx -> {
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.World.setsDirty(player.m_9236_(), true);
                                                                        return 1;
                                                                    })
                                                    )
                                    )
                                    .then(
                                            net.minecraft.commands.Commands.m_82127_("disable")
                                                    .executes(ctx -> {
                                                        // disable mirrors enable. Clearing xCheck stops all
                                                        // three Status setters at once but leaves each
                                                        // stored per-stat flag untouched, so a later plain
                                                        // enable brings back the earlier mix.
                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                        Data.Server.World.setxCheck(player.m_9236_(), false);
                                                        return 1;
                                                    })
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("energy")
                                                                    .executes(ctx -> {
                                                                        // Clears only sEnergy. For players in this level,
                                                                        // setEnergy and settEnergy then return early while
                                                                        // the other stats keep working.
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.World.setsEnergy(player.m_9236_(), false);
                                                                        return 1;
                                                                    })
                                                    )
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("excretion")
                                                                    .executes(ctx -> {
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.World.setsExcretion(player.m_9236_(), false);
                                                                        return 1;
                                                                    })
                                                    )
                                                    .then(
                                                            net.minecraft.commands.Commands.m_82127_("dirty")
                                                                    .executes(ctx -> {
                                                                        ServerPlayer player = ctx.getSource().m_81375_();
                                                                        Data.Server.World.setsDirty(player.m_9236_(), false);
                                                                        return 1;
                                                                    })
                                                    )
                                    )
                                    .then(net.minecraft.commands.Commands.m_82127_("set")
                                            .then(
                                                    net.minecraft.commands.Commands.m_82127_("energyTick")
                                                            .then(
                                                                    net.minecraft.commands.Commands.m_82129_("value", IntegerArgumentType.integer(60, 5000))
                                                                            .executes(ctx -> {
                                                                                // Tick intervals are limited to 60-5000 by the
                                                                                // argument type, and setxEnergy bounds the value to
                                                                                // the same range again before storing it.
                                                                                ServerPlayer player = ctx.getSource().m_81375_();
                                                                                int value = IntegerArgumentType.getInteger(ctx, "value");
                                                                                // The level comes from the issuer, so each interval
                                                                                // is kept in that level's saved data, not globally.
                                                                                Data.Server.World.setxEnergy(player.m_9236_(), value);
                                                                                return 1;
                                                                            })
                                                            )
                                            )
                                            .then(
                                                    net.minecraft.commands.Commands.m_82127_("excretionTick")
                                                            .then(
                                                                    net.minecraft.commands.Commands.m_82129_("value", IntegerArgumentType.integer(60, 5000))
                                                                            .executes(ctx -> {
                                                                                ServerPlayer player = ctx.getSource().m_81375_();
                                                                                int value = IntegerArgumentType.getInteger(ctx, "value");
                                                                                // Excretion interval. It is stored and broadcast the
                                                                                // same way as the energy interval.
                                                                                Data.Server.World.setxExcretion(player.m_9236_(), value);
                                                                                return 1;
                                                                            })
                                                            )
                                            )
                                            .then(
                                                    net.minecraft.commands.Commands.m_82127_("dirtyTick")
                                                            .then(
                                                                    net.minecraft.commands.Commands.m_82129_("value", IntegerArgumentType.integer(60, 5000))
                                                                            .executes(ctx -> {
                                                                                ServerPlayer player = ctx.getSource().m_81375_();
                                                                                int value = IntegerArgumentType.getInteger(ctx, "value");
                                                                                // Dirty interval. It is stored and broadcast the
                                                                                // same way as the other two intervals.
                                                                                Data.Server.World.setxDirty(player.m_9236_(), value);
                                                                                return 1;
                                                                            })
                                                            )
                                            )
                                    )
                    )
                    .executes(ctx -> {
                        // Reached when the input is only the root word, because the root has its
                        // own executes beside its children. The whole usage block is sent as one
                        // Component built from getUsage().
                        ctx.getSource().m_81354_(Component.m_237113_(getUsage()), false);
                        return 1;
                    })
            );
        }
    }
}
