/*
 * Registers the /realsurvivor command tree through Brigadier on the Quilt side. register hooks the
 * command registration callback, which builds the tree each time it fires. The tree needs
 * permission level 2. Its set branches write a status value from 0 to 20, or 20 for max, through
 * Data.Server.Player.Status for the player taken from the source. Its config branches toggle flags
 * or set tick intervals from 60 to 5000 on Data.Server.World. Typing the root alone prints the
 * usage text.
 */
package quilt;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.quiltmc.qsl.command.api.CommandRegistrationCallback;

public class Commands {

    public static void register() {
        // The callback builds the whole tree afresh each time it fires. It uses a new Command
        // instance whose only role is to host execute.
        CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, environment) -> new Command().execute(dispatcher));
    }

    public static class Command {

        /**
         * Used as the root literal, so renaming it renames the slash command.
         */
        public String getName() {
            return "realsurvivor";
        }

        /**
         * Checked once, through requires on the root node. Brigadier blocks every branch under a
         * node whose requirement fails, so this one level guards all subcommands.
         */
        public int getRequiredPermissionLevel() {
            return 2;
        }

        /**
         * Printed by the bare command. The ranges written here are copied by hand from the
         * argument bounds in execute, so they must be edited together.
         */
        public String getUsage() {
            return "/realsurvivor set energy [value|max] : Set player's energy level (0-20) or max value (20)\n"
                    + "/realsurvivor set excretion [value|max] : Set player's excretion level (0-20) or max value (20)\n"
                    + "/realsurvivor set dirty [value|max] : Set player's dirty level (0-20) or max value (20)\n"
                    + "/realsurvivor config enable : Enable all status in the world\n"
                    + "/realsurvivor config disable : Disable all status in the world\n"
                    + "/realsurvivor config enable [energy|excretion|dirty] : Enable specific status in the world\n"
                    + "/realsurvivor config disable [energy|excretion|dirty] : Disable specific status in the world\n"
                    + "/realsurvivor config set energyTick [value] : Set energy tick interval (60 - 5000)\n"
                    + "/realsurvivor config set excretionTick [value] : Set excretion tick interval (60 - 5000)\n"
                    + "/realsurvivor config set dirtyTick [value] : Set dirty tick interval (60 - 5000)";
        }

        private void execute(CommandDispatcher<class_2168> dispatcher) {
            // The tree is one chained builder expression: the root, then the set and config
            // branches, then the root's own executes. The parentheses decide which node each then
            // or executes attaches to.
            dispatcher.register(class_2170.method_9247(getName()).requires(source -> source.method_9259(getRequiredPermissionLevel()))
                    .then(class_2170.method_9247("set")
                            .then(class_2170.method_9247("energy").then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                    .executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        // IntegerArgumentType.integer(0, 20) rejects out-of-range
                                        // input while parsing. A typed 25 never reaches this line,
                                        // so value is always 0 to 20.
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.Player.Status.setEnergy(player, value);
                                        // Every executor returns 1, whatever the setter did.
                                        return 1;
                                    }))
                                    .then(class_2170.method_9247("max").executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        Data.Server.Player.Status.setEnergy(player, 20);
                                        return 1;
                                    })))
                            .then(class_2170.method_9247("excretion").then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                    .executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.Player.Status.setExcretion(player, value);
                                        return 1;
                                    }))
                                    .then(class_2170.method_9247("max").executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        Data.Server.Player.Status.setExcretion(player, 20);
                                        return 1;
                                    })))
                            .then(class_2170.method_9247("dirty").then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 20))
                                    .executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.Player.Status.setDirty(player, value);
                                        return 1;
                                    }))
                                    .then(class_2170.method_9247("max").executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        Data.Server.Player.Status.setDirty(player, 20);
                                        return 1;
                                    }))))
                    .then(class_2170.method_9247("config")
                            .then(class_2170.method_9247("enable").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                // The config branches pass player.method_14220() to the
                                // Data.Server.World setters, not the player itself as the set
                                // branches do.
                                Data.Server.World.setxCheck(player.method_14220(), true);
                                return 1;
                            }).then(class_2170.method_9247("energy").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                Data.Server.World.setsEnergy(player.method_14220(), true);
                                return 1;
                            })).then(class_2170.method_9247("excretion").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                Data.Server.World.setsExcretion(player.method_14220(), true);
                                return 1;
                            })).then(class_2170.method_9247("dirty").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                Data.Server.World.setsDirty(player.method_14220(), true);
                                return 1;
                            })))
                            .then(class_2170.method_9247("disable").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                Data.Server.World.setxCheck(player.method_14220(), false);
                                return 1;
                            }).then(class_2170.method_9247("energy").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                Data.Server.World.setsEnergy(player.method_14220(), false);
                                return 1;
                            })).then(class_2170.method_9247("excretion").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                Data.Server.World.setsExcretion(player.method_14220(), false);
                                return 1;
                            })).then(class_2170.method_9247("dirty").executes(ctx -> {
                                class_3222 player = ctx.getSource().method_9207();
                                Data.Server.World.setsDirty(player.method_14220(), false);
                                return 1;
                            })))
                            .then(class_2170.method_9247("set")
                                    .then(class_2170.method_9247("energyTick").then(class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000)).executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.World.setxEnergy(player.method_14220(), value);
                                        return 1;
                                    })))
                                    .then(class_2170.method_9247("excretionTick").then(class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000)).executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.World.setxExcretion(player.method_14220(), value);
                                        return 1;
                                    })))
                                    .then(class_2170.method_9247("dirtyTick").then(class_2170.method_9244("value", IntegerArgumentType.integer(60, 5000)).executes(ctx -> {
                                        class_3222 player = ctx.getSource().method_9207();
                                        int value = IntegerArgumentType.getInteger(ctx, "value");
                                        Data.Server.World.setxDirty(player.method_14220(), value);
                                        return 1;
                                    }))))

                    ).executes(ctx -> {
                        // The usage text is one string with line-break separators. It is wrapped
                        // by class_2561.method_43470 and handed to the source with false as the
                        // second argument.
                        ctx.getSource().method_9226(class_2561.method_43470(getUsage()), false);
                        return 1;
                    }));
        }

    }
}
