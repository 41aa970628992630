/*
 * Runs the survival rules on the server, using one registered instance to react to lifecycle,
 * join, tick, wake-up, attack and block-break events. Energy, Excretion and Dirty each have a
 * counter that rises by one on every qualifying tick or event. Once the counter reaches the
 * world's threshold, it resets to 0 and the value moves by one. All state lives behind
 * Data.Server: thresholds and enable flags are read per method_14220(), while the cancel flags are
 * static fields. When a value falls to 0 or below, tickEnds applies a penalty and notifies the
 * RealSurvivor handler.
 */
package quilt;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3966;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;
import org.quiltmc.qsl.lifecycle.api.event.ServerLifecycleEvents;
import org.quiltmc.qsl.lifecycle.api.event.ServerTickEvents;
import org.quiltmc.qsl.networking.api.PacketSender;
import org.quiltmc.qsl.networking.api.ServerPlayConnectionEvents;

public class Process implements ServerPlayConnectionEvents.Join, ServerTickEvents.End, EntitySleepEvents.StopSleeping, AttackEntityCallback, PlayerBlockBreakEvents.Before, ServerLifecycleEvents.Ready {
    /**
     * The same instance is registered for all six event types.
     */
    public static void registerEvent(Process event) {
        ServerLifecycleEvents.READY.register(event);
        ServerPlayConnectionEvents.JOIN.register(event);
        ServerTickEvents.END.register(event);
        EntitySleepEvents.STOP_SLEEPING.register(event);
        AttackEntityCallback.EVENT.register(event);
        PlayerBlockBreakEvents.BEFORE.register(event);
    }

    @Override
    public void readyServer(MinecraftServer server) { serverStart(server.method_30002()); }

    @Override
    public void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server) {
        // Config is sent before the check flag and the status values, so the client already holds
        // the thresholds when the rest arrives.
        joinWorld(handler.field_14140);
        loginServer(handler.field_14140);
    }

    @Override
    public void endServerTick(MinecraftServer server) {
        // Called once per server tick for each entry of method_14571(), so every counter below
        // advances at most once per tick per player.
        for (class_3222 player : server.method_3760().method_14571()) {
            entityTick(player);
        }
    }

    @Override
    public void onStopSleeping(class_1309 entity, class_2338 sleepingPos) {
        if (entity instanceof class_3222 player)
            playerWakeUp(player);
    }

    @Override
    public class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, @Nullable class_3966 hitResult) {
        if (player instanceof class_3222 serverPlayer)
            onPlayerAttack(serverPlayer);
        // Returns class_1269.field_5811 in every case; the listener only counts the attack.
        return class_1269.field_5811;
    }

    @Override
    public boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        if (player instanceof class_3222 serverPlayer)
            onBlockBreak(serverPlayer);
        // Returning true lets the break go ahead; the event is used only to count toward Dirty.
        return true;
    }

    private void serverStart(class_3218 world) {
        // getFirst guards the seeding, so the defaults are written only while it is false and are
        // not reapplied once it is set.
        if (!Data.Server.World.getFirst(world)) {
            Data.Server.World.setFirst(world, true);
            Data.Server.World.setxCheck(world, true);
            // These thresholds feed workingEnergy, workingExcretion and workingDirty, while
            // restEnergy and restDirty use half of each.
            Data.Server.World.setxEnergy(world, 800);
            Data.Server.World.setxExcretion(world, 500);
            Data.Server.World.setxDirty(world, 80);
            Data.Server.World.setsEnergy(world, true);
            Data.Server.World.setsExcretion(world, true);
            Data.Server.World.setsDirty(world, true);
        }
    }

    public void loginServer(class_3222 player) {
        Network.sendToClient(new Network.Client.sendCheck(true), player);
        Network.sendToClient(new Network.Client.setStatus("Energy", Data.Server.Player.Status.getEnergy(player)), player);
        Network.sendToClient(new Network.Client.setStatus("Excretion", Data.Server.Player.Status.getExcretion(player)), player);
        Network.sendToClient(new Network.Client.setStatus("Dirty", Data.Server.Player.Status.getDirty(player)), player);
    }

    public void joinWorld(class_3222 player) {
        Network.sendToClient(new Network.Client.callConfig(
                Data.Server.World.getxCheck(player.method_14220()),
                Data.Server.World.getxEnergy(player.method_14220()),
                Data.Server.World.getxExcretion(player.method_14220()),
                Data.Server.World.getxDirty(player.method_14220()),
                Data.Server.World.getsEnergy(player.method_14220()),
                Data.Server.World.getsExcretion(player.method_14220()),
                Data.Server.World.getsDirty(player.method_14220())
        ), player);
    }

    public void entityTick(class_3222 player) { dropTick(player); }

    void dropTick(class_3222 player) {
        // Counters advance only when method_7337() is false and method_5805() is true. Each cancel
        // flag is a static field, so setting one stops that counter for every player at once.
        if (!player.method_7337() && player.method_5805()) {
            if (!Data.Server.World.cancelEnergy) {
                // method_6113() picks the direction: false drains Energy through workingEnergy,
                // true refills it through restEnergy. Both share the tEnergy counter, so switching
                // direction keeps the current count.
                if (!player.method_6113()) {
                    workingEnergy(player);
                } else {
                    restEnergy(player);
                }
            }
            // Excretion drains only while method_7586() of method_7344() is at least 20; below
            // that, its counter holds.
            if (!Data.Server.World.cancelExcretion && player.method_7344().method_7586() >= 20) {
                workingExcretion(player);
            }
            // Dirty recovers on ticks where method_5799() is true and drains only through
            // dropDirty. Both paths share the tDirty counter.
            if (!Data.Server.World.cancelDirty && player.method_5799()) {
                restDirty(player);
            }
        }
        // Penalties are checked on every tick, after the counters, and only while the world's
        // xCheck is set; the cancel flags do not gate this call.
        if (Data.Server.World.getxCheck(player.method_14220())) {
            if (!player.method_7337() && player.method_5805()) {
                tickEnds(player);
            }
        }
    }

    public void playerWakeUp(class_3222 player) {
        // Waking sets Energy straight to 20, whatever the counter holds, under the same xCheck and
        // player checks that tickEnds uses.
        if (Data.Server.World.getxCheck(player.method_14220())) {
            if (!player.method_7337() && player.method_5805()) {
                if (!Data.Server.World.cancelEnergy) maxEnergy(player);
            }
        }
    }

    public void onPlayerAttack(class_3222 player) {
        dropDirty(player);
    }

    public void onBlockBreak(class_3222 player) {
        dropDirty(player);
    }

    /**
     * Each attack or block break adds one to tDirty. At the default threshold of 80, a player
     * loses one Dirty per 81 such events, unless water ticks on the shared counter reset it first.
     */
    void dropDirty(class_3222 player) {
        if (!Data.Server.World.cancelDirty && !player.method_7337() && player.method_5805()) {
            workingDirty(player);
        }
    }

    private void workingEnergy(class_3222 player) {
        // Because the test uses >=, lowering the threshold below the current count fires on the
        // next tick. With xEnergy 800 and the counter at 0, ticks 1 to 800 raise it to 800, and
        // tick 801 resets it and removes one Energy, giving one step per 801 ticks.
        if (Data.Server.Player.Status.gettEnergy(player) >= Data.Server.World.getxEnergy(player.method_14220())) {
            Data.Server.Player.Status.settEnergy(player, 0);
            discountEnergy(player);
        } else {
            Data.Server.Player.Status.settEnergy(player, Data.Server.Player.Status.gettEnergy(player) + 1);
        }
    }

    private void restEnergy(class_3222 player) {
        // Half the threshold, by integer division: 800 gives 400, so Energy rises by one every 401
        // ticks while method_6113() is true.
        if (Data.Server.Player.Status.gettEnergy(player) >= Data.Server.World.getxEnergy(player.method_14220()) / 2) {
            Data.Server.Player.Status.settEnergy(player, 0);
            countEnergy(player);
        } else {
            Data.Server.Player.Status.settEnergy(player, Data.Server.Player.Status.gettEnergy(player) + 1);
        }
    }

    private void workingExcretion(class_3222 player) {
        // Same pattern as workingEnergy: with xExcretion 500, one Excretion is lost per 501
        // qualifying ticks.
        if (Data.Server.Player.Status.gettExcretion(player) >= Data.Server.World.getxExcretion(player.method_14220())) {
            Data.Server.Player.Status.settExcretion(player, 0);
            discountExcretion(player);
        } else {
            Data.Server.Player.Status.settExcretion(player, Data.Server.Player.Status.gettExcretion(player) + 1);
        }
    }

    public void restExcretion(class_3222 player) {
        // Acts only below 20, so a full value leaves the inventory untouched. Otherwise it swaps
        // one unit of the first stack whose method_7909() is class_1802.field_8550 for a pooBucket
        // stack. It then resets Excretion to 20, even when no such stack was found, unless
        // cancelExcretion is set.
        if (Data.Server.Player.Status.getExcretion(player) < 20) {
            for(int i = 0; i < player.method_31548().method_5439(); ++i) {
                class_1799 itemstack = player.method_31548().method_5438(i);
                if(itemstack.method_7909() == class_1802.field_8550 && itemstack != null) {
                    excreting(itemstack, player, new class_1799(Objects.pooBucket));
                    // Stops after the first swap, so at most one unit is converted per call.
                    break;
                }
            }
            if (!Data.Server.World.cancelExcretion) maxExcretion(player);
        }
    }

    /**
     * Removes one unit from itemStack, then tries to add itemStack2 through method_7394; if that
     * returns false, the stack is passed to method_7328 instead.
     */
    public static void excreting(class_1799 itemStack, class_1657 playerEntity, class_1799 itemStack2) {
        itemStack.method_7934(1);
        if(!playerEntity.method_31548().method_7394(itemStack2)) {
            playerEntity.method_7328(itemStack2, false);
        }
    }

    private void workingDirty(class_3222 player) {
        if (Data.Server.Player.Status.gettDirty(player) >= Data.Server.World.getxDirty(player.method_14220())) {
            Data.Server.Player.Status.settDirty(player, 0);
            discountDirty(player);
        } else {
            Data.Server.Player.Status.settDirty(player, Data.Server.Player.Status.gettDirty(player) + 1);
        }
    }

    private void restDirty(class_3222 player) {
        // With xDirty 80, the threshold here is 40, so Dirty rises by one every 41 ticks spent
        // with method_5799() true.
        if (Data.Server.Player.Status.gettDirty(player) >= Data.Server.World.getxDirty(player.method_14220()) / 2) {
            Data.Server.Player.Status.settDirty(player, 0);
            countDirty(player);
        } else {
            Data.Server.Player.Status.settDirty(player, Data.Server.Player.Status.gettDirty(player) + 1);
        }
    }

    /**
     * None of the step helpers clamp, so values can fall below zero or rise past 20; tickEnds
     * tests with <= 0.
     */
    private void discountEnergy(class_3222 player) { setEnergy(player, Data.Server.Player.Status.getEnergy(player) - 1); }

    private void discountExcretion(class_3222 player) { setExcretion(player, Data.Server.Player.Status.getExcretion(player) - 1); }

    private void discountDirty(class_3222 player) { setDirty(player, Data.Server.Player.Status.getDirty(player) - 1); }

    private void countEnergy(class_3222 player) { setEnergy(player, Data.Server.Player.Status.getEnergy(player) + 1); }

    private void countDirty(class_3222 player) { setDirty(player, Data.Server.Player.Status.getDirty(player) + 1); }

    private void maxEnergy(class_3222 player) { setEnergy(player, 20); }

    private void maxExcretion(class_3222 player) { setExcretion(player, 20); }

    private void tickEnds(class_3222 player) {
        // A built-in penalty needs the value at or below 0, the world's matching s flag set and
        // the matching cancelEnd flag clear. It repeats on every tick while these hold.
        if(!Data.Server.World.cancelEndEnergy && Data.Server.Player.Status.getEnergy(player) <= 0 && Data.Server.World.getsEnergy(player.method_14220())) outOfEnergy(player);
        // Order matters here: outOfExcretion sets Dirty to 0, so if sDirty is set and
        // cancelEndDirty is clear, the next line fires outOfDirty on this same tick.
        if(!Data.Server.World.cancelEndExcretion && Data.Server.Player.Status.getExcretion(player) <= 0 && Data.Server.World.getsExcretion(player.method_14220())) outOfExcretion(player);
        if(!Data.Server.World.cancelEndDirty && Data.Server.Player.Status.getDirty(player) <= 0 && Data.Server.World.getsDirty(player.method_14220())) outOfDirty(player);
        // The handler sees the values left by the built-in penalties and ignores the cancelEnd
        // flags. For example, after outOfExcretion refills Excretion to 20, the handler skips
        // outOfExcretion on this tick.
        if(RealSurvivor.ServerAPI.handler != null) {
            if(Data.Server.Player.Status.getEnergy(player) <= 0 && Data.Server.World.getsEnergy(player.method_14220())) RealSurvivor.ServerAPI.handler.outOfEnergy(player);
            if(Data.Server.Player.Status.getExcretion(player) <= 0 && Data.Server.World.getsExcretion(player.method_14220())) RealSurvivor.ServerAPI.handler.outOfExcretion(player);
            if(Data.Server.Player.Status.getDirty(player) <= 0 && Data.Server.World.getsDirty(player.method_14220())) RealSurvivor.ServerAPI.handler.outOfDirty(player);
        }
    }

    private void setEnergy(class_3222 player, int value) { Data.Server.Player.Status.setEnergy(player, value); }

    private void setExcretion(class_3222 player, int value) { Data.Server.Player.Status.setExcretion(player, value); }

    private void setDirty(class_3222 player, int value) { Data.Server.Player.Status.setDirty(player, value); }

    private void outOfEnergy(class_3222 player)
    {
        // Applies a class_1293 built from class_1294.field_5919 and 300. tickEnds calls this on
        // every tick while Energy stays at or below 0.
        player.method_6092(new class_1293(class_1294.field_5919, 300));
    }

    private void outOfExcretion(class_3222 player)
    {
        // Refills Excretion to 20 and sets Dirty to 0, which lets tickEnds fire outOfDirty right
        // after.
        maxExcretion(player);
        setDirty(player, 0);
    }

    private void outOfDirty(class_3222 player)
    {
        // Same form as outOfEnergy, using class_1294.field_5899.
        player.method_6092(new class_1293(class_1294.field_5899, 300));
    }
}
