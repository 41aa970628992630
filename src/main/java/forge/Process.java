/*
 * Runs the server-side survival stats: energy, excretion and dirty for each player. The subscribed
 * event handlers keep only ServerPlayer events and forward them to same-named helpers. Per-player
 * counters count ticks or actions up to a threshold stored on the level, then move a stat by one.
 * Resting, m_5803_ for energy and m_20069_ for dirty, uses half the threshold and raises the stat
 * instead. Waking up, or an excretion request from Network, sets a stat to 20. tickEnds applies
 * penalties and notifies an optional external handler when a stat reaches zero. All state lives in
 * Data.Server, which this class only reads and writes.
 */
package forge;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Process {
    @SubscribeEvent
    public void onServerStarted(ServerStartedEvent event) {
        // Initializes the level that the server returns for Level.f_46428_, so that level holds
        // the settings that world-level getters read.
        serverStart(event.getServer().m_129880_(Level.f_46428_));
    }

    @SubscribeEvent
    public void eventJoinWorld(EntityJoinLevelEvent event) {
        // The client first receives the world settings, then the check flag and the three current
        // status values.
        if (event.getEntity() instanceof ServerPlayer) {
            joinWorld((ServerPlayer)event.getEntity());
            loginServer((ServerPlayer)event.getEntity());
        }
    }

    @SubscribeEvent
    public void entityTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof ServerPlayer) {
            entityTick((ServerPlayer)event.getEntity());
        }
    }

    @SubscribeEvent
    public void playerWakeUp(PlayerWakeUpEvent event) {
        if (event.getEntity() instanceof ServerPlayer) {
            ServerPlayer player = (ServerPlayer) event.getEntity();
            playerWakeUp(player);
        }
    }

    @SubscribeEvent
    public void onPlayerAttack(AttackEntityEvent event) {
        if (event.getEntity() instanceof ServerPlayer) {
            onPlayerAttack((ServerPlayer)event.getEntity());
        }
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if ((event.getPlayer() instanceof ServerPlayer)) {
            onBlockBreak((ServerPlayer)event.getPlayer());
        }
    }

    /**
     * Runs only while the level's "first" flag is false, so the defaults below are written once;
     * values a client later changes through setConfig are not overwritten on restart.
     */
    private void serverStart(ServerLevel world) {
        if (!Data.Server.World.getFirst(world)) {
            Data.Server.World.setFirst(world,true);
            Data.Server.World.setxCheck(world,true);
            Data.Server.World.setxEnergy(world,800);
            Data.Server.World.setxExcretion(world,500);
            Data.Server.World.setxDirty(world,80);
            Data.Server.World.setsEnergy(world,true);
            Data.Server.World.setsExcretion(world,true);
            Data.Server.World.setsDirty(world,true);
        }
    }

    public  void loginServer(ServerPlayer player) {
        Network.sendToClient(new Network.Client.sendCheck(
                true), player);
        Network.sendToClient(new Network.Client.setStatus("Energy",
                Data.Server.Player.Status.getEnergy(player)), player);
        Network.sendToClient(new Network.Client.setStatus("Excretion",
                Data.Server.Player.Status.getExcretion(player)), player);
        Network.sendToClient(new Network.Client.setStatus("Dirty",
                Data.Server.Player.Status.getDirty(player)), player);
    }

    public void joinWorld(ServerPlayer player) {
        Network.sendToClient(new Network.Client.callConfig(
                Data.Server.World.getxCheck(player.m_9236_()),
                Data.Server.World.getxEnergy(player.m_9236_()),
                Data.Server.World.getxExcretion(player.m_9236_()),
                Data.Server.World.getxDirty(player.m_9236_()),
                Data.Server.World.getsEnergy(player.m_9236_()),
                Data.Server.World.getsExcretion(player.m_9236_()),
                Data.Server.World.getsDirty(player.m_9236_())), player);
    }

    public void entityTick(ServerPlayer player) {
        dropTick(player);
    }

    /**
     * Called every living tick for each server player. The three stat updates are skipped for
     * players where m_7500_ is true or m_6084_ is false. Each update is also skipped when its
     * static cancel flag in Data.Server.World is set.
     */
    void dropTick(ServerPlayer player) {
        if (!player.m_7500_() && player.m_6084_()) {
            if (!Data.Server.World.cancelEnergy) {
                if (!player.m_5803_()) workingEnergy(player);
                else restEnergy(player);
            }
            if (!Data.Server.World.cancelExcretion) {
                // The excretion counter advances only on ticks when m_36324_().m_38702_() is at
                // least 20.
                if (player.m_36324_().m_38702_() >= 20) {
                    workingExcretion(player);
                }
            }
            if (!Data.Server.World.cancelDirty) {
                if (player.m_20069_()) {
                    restDirty(player);

                }
            }
        }
        // The zero-stat penalties run only when the level's xCheck setting is true. They are not
        // gated by the cancel flags above.
        if (Data.Server.World.getxCheck(player.m_9236_())
                && !player.m_7500_()
                && player.m_6084_()) {
            tickEnds(player);
        }
    }

    public void playerWakeUp(ServerPlayer player) {
        if (Data.Server.World.getxCheck(player.m_9236_())
                && !player.m_7500_()
                && player.m_6084_()) {
            // Waking sets energy straight to 20 instead of waiting for the counter.
            if (!Data.Server.World.cancelEnergy) maxEnergy(player);
        }
    }

    public void onPlayerAttack(ServerPlayer player) {
        dropDirty(player);
    }

    public void onBlockBreak(ServerPlayer player) {
        dropDirty(player);
    }

    void dropDirty(ServerPlayer player) {
        if (!Data.Server.World.cancelDirty) {
            if (!player.m_7500_() && player.m_6084_()) {
                workingDirty(player);
            }
        }
    }

    /**
     * The counter is reset only once it reaches the threshold, so a drop needs threshold + 1
     * ticks. With the default xEnergy 800, energy falls by 1 every 801 awake ticks.
     */
    private void workingEnergy(ServerPlayer player) {
        if (Data.Server.Player.Status.gettEnergy(player) >=
                Data.Server.World.getxEnergy(player.m_9236_())) {
            Data.Server.Player.Status.settEnergy(player, 0);
            discountEnergy(player);
        } else Data.Server.Player.Status.settEnergy(player,
                Data.Server.Player.Status.gettEnergy(player) + 1);
    }

    /**
     * Uses half the threshold with integer division; with xEnergy 800 the counter resets at 400,
     * giving +1 energy every 401 ticks while m_5803_ is true.
     */
    private void restEnergy(ServerPlayer player) {
        if (Data.Server.Player.Status.gettEnergy(player) >=
                Data.Server.World.getxEnergy(player.m_9236_()) / 2) {
            Data.Server.Player.Status.settEnergy(player, 0);
            countEnergy(player);
        } else Data.Server.Player.Status.settEnergy(player,
                Data.Server.Player.Status.gettEnergy(player) + 1);
    }

    private void workingExcretion(ServerPlayer player) {
        if (Data.Server.Player.Status.gettExcretion(player) >=
                Data.Server.World.getxExcretion(player.m_9236_())) {
            Data.Server.Player.Status.settExcretion(player, 0);
            discountExcretion(player);
        } else Data.Server.Player.Status.settExcretion(player,
                Data.Server.Player.Status.gettExcretion(player) + 1);
    }

    /**
     * Does nothing unless excretion is below 20. It converts at most one matching item, in the
     * first slot holding Items.f_42446_, into a poo bucket. Excretion is set to 20 even when no
     * slot matched, unless cancelExcretion is set.
     */
    public void restExcretion(ServerPlayer player) {
        if (!(Data.Server.Player.Status.getExcretion(player) < 20)) return;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack itemstack = player.m_150109_().m_8020_(i);
            if (itemstack.m_41720_() != Items.f_42446_) continue;
            if (itemstack == null) continue;
            excreting(itemstack,player,
                    new ItemStack(Objects.pooBucket.get()));
            break;
        }
        if (!Data.Server.World.cancelExcretion) maxExcretion(player);
    }

    /**
     * Takes one from the given stack with m_41774_(1), then tries to add the new stack to the
     * inventory and, if that returns false, passes it to m_36176_ instead.
     */
    public static void excreting(ItemStack itemStack, Player playerEntity, ItemStack itemStack2) {
        itemStack.m_41774_(1);
        if (!playerEntity.m_150109_().m_36054_(itemStack2))
            playerEntity.m_36176_(itemStack2, false);
    }

    /**
     * Advanced once per attack or block break, not per tick. With the default xDirty 80, dirty
     * falls by 1 every 81 such actions.
     */
    private void workingDirty(ServerPlayer player) {
        if (Data.Server.Player.Status.gettDirty(player) >=
                Data.Server.World.getxDirty(player.m_9236_())) {
            Data.Server.Player.Status.settDirty(player, 0);
            discountDirty(player);
        } else Data.Server.Player.Status.settDirty(player,
                Data.Server.Player.Status.gettDirty(player) + 1);
    }

    /**
     * While m_20069_ is true, this runs each tick with threshold xDirty / 2 (80 / 2 = 40), so
     * dirty rises by 1 every 41 ticks.
     */
    private void restDirty(ServerPlayer player) {
        if (Data.Server.Player.Status.gettDirty(player) >=
                Data.Server.World.getxDirty(player.m_9236_()) / 2) {
            Data.Server.Player.Status.settDirty(player, 0);
            countDirty(player);
        } else Data.Server.Player.Status.settDirty(player,
                Data.Server.Player.Status.gettDirty(player) + 1);
    }

    /**
     * No lower clamp is applied here, so a stat can go below zero; the checks in tickEnds use <= 0
     * for that reason.
     */
    private void discountEnergy(ServerPlayer player) {
        setEnergy(player, (Data.Server.Player.Status.getEnergy(player) - 1));
    }

    private void discountExcretion(ServerPlayer player) {
        setExcretion(player, (Data.Server.Player.Status.getExcretion(player) - 1));
    }

    private void discountDirty(ServerPlayer player) {
        setDirty(player, (Data.Server.Player.Status.getDirty(player) - 1));
    }

    private void countEnergy(ServerPlayer player) {
        setEnergy(player, (Data.Server.Player.Status.getEnergy(player) + 1));
    }

    private void countDirty(ServerPlayer player) {
        setDirty(player, (Data.Server.Player.Status.getDirty(player) + 1));
    }

    private void maxEnergy(ServerPlayer player) {
        setEnergy(player, 20);
    }

    private void maxExcretion(ServerPlayer player) {
        setExcretion(player, 20);
    }

    /**
     * The three built-in checks run in order, so a reset made earlier can change a later check in
     * the same call. When excretion hits 0, outOfExcretion sets dirty to 0, so outOfDirty also
     * fires this call if sDirty is true.
     */
    private void tickEnds(ServerPlayer player) {
        if (!Data.Server.World.cancelEndEnergy) {
            if (Data.Server.Player.Status.getEnergy(player) <= 0) {
                if (Data.Server.World.getsEnergy(player.m_9236_())) outOfEnergy(player);
            }
        }
        if (!Data.Server.World.cancelEndExcretion) {
            if (Data.Server.Player.Status.getExcretion(player) <= 0) {
                if (Data.Server.World.getsExcretion(player.m_9236_())) outOfExcretion(player);
            }
        }
        if (!Data.Server.World.cancelEndDirty) {
            if (Data.Server.Player.Status.getDirty(player) <= 0) {
                if (Data.Server.World.getsDirty(player.m_9236_())) outOfDirty(player);
            }
        }
        // The external handler sees stats after the built-in pass. Because outOfExcretion sets
        // excretion back to 20, handler.outOfExcretion is called only when cancelEndExcretion
        // skipped that reset.
        if (RealSurvivor.ServerAPI.handler != null) {
            if (Data.Server.Player.Status.getEnergy(player) <= 0) {
                if (Data.Server.World.getsEnergy(player.m_9236_())) RealSurvivor.ServerAPI.handler.outOfEnergy(player);
            }
            if (Data.Server.Player.Status.getExcretion(player) <= 0) {
                if (Data.Server.World.getsExcretion(player.m_9236_())) RealSurvivor.ServerAPI.handler.outOfExcretion(player);
            }
            if (Data.Server.Player.Status.getDirty(player) <= 0) {
                if (Data.Server.World.getsDirty(player.m_9236_())) RealSurvivor.ServerAPI.handler.outOfDirty(player);
            }
        }
    }

    private void setEnergy(ServerPlayer player, int value) {
        Data.Server.Player.Status.setEnergy(player, value);
    }

    private void setExcretion(ServerPlayer player, int value) {
        Data.Server.Player.Status.setExcretion(player, value);
    }

    private void setDirty(ServerPlayer player, int value) {
        Data.Server.Player.Status.setDirty(player, value);
    }

    private void outOfEnergy(ServerPlayer player) {
        // Applies effect f_19610_ for 300 ticks. Since this is checked every tick, it is reapplied
        // on each tick while energy stays at or below zero.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 300));
    }

    /**
     * Refills excretion to 20 and sets dirty to 0 in a single step.
     */
    private void outOfExcretion(ServerPlayer player) {
        maxExcretion(player);
        setDirty(player, 0);
    }

    private void outOfDirty(ServerPlayer player) {
        // Applies effect f_19614_ for 300 ticks on each tick while dirty stays at or below zero.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 300));
    }
}
