/*
 * Defines a two-block-tall cross that remembers a selected player. When a player places it, that
 * player is recorded and the cross is marked as hanging. When a priest uses it, its screen opens
 * on the server. How fast it breaks depends on who is mining it and what they hold. Each placed
 * cross gets a PriestCrossBlockEntity, which stores the selection and the head item.
 */
package com.valdarex.priest.block.custom;

import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;
import com.valdarex.priest.item.custom.PriestItem;
import com.valdarex.priest.state.PriestState;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class PriestCrossBlock extends class_2237 implements class_2343 {

    /**
     * Horizontal facing, set at placement so the cross faces back toward the player who placed it.
     */
    public static final class_2754<class_2350> FACING = class_2741.field_12481;

    public static final class_2746 PLAYER_HANGING = class_2746.method_11825("player_hanging");

    /**
     * Box in sixteenths of a block: 4 to 12 on both horizontal axes, so half a block wide and
     * centred, and 0 to 32 upward, so it spans two blocks in height.
     */
    private static final class_265 SHAPE = class_2248.method_9541(4, 0, 4, 12, 32, 12);

    public static final MapCodec<PriestCrossBlock> CODEC = class_2237.method_54094(PriestCrossBlock::new);

    public PriestCrossBlock(class_4970.class_2251 settings) {
        super(settings);
        // New crosses default to not hanging; only placement by a player turns this on.
        method_9590(method_9564().method_11657(PLAYER_HANGING, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Takes the opposite of the placer's horizontal facing, e.g. a player looking north places
        // a cross that faces south.
        return super.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be added here, or setting them on a state would fail.
        builder.method_11667(FACING);
        builder.method_11667(PLAYER_HANGING);
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PriestCrossBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (world.method_8321(pos) instanceof PriestCrossBlockEntity blockEntity
                && placer instanceof class_1657 player) {
            blockEntity.setSelectedPlayer(player.method_7334());
            // field_31028 sends the new state to clients without neighbour updates. A non-player
            // placer leaves the cross with no selected player.
            world.method_8652(pos, state.method_11657(PLAYER_HANGING, true), class_2248.field_31028);
        }
        super.method_9567(world, pos, state, placer, itemStack);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Only priests get an interaction; everyone else falls through to the default handling
        // below.
        if (world != null
                && world.method_8321(pos) instanceof PriestCrossBlockEntity priestCrossBlockEntity
                && PriestState.isPriest(player, world)) {
            // The screen is opened only on the server, but both sides return success so the use
            // counts as handled.
            if (!world.field_9236) {
                //Server side implementation
                player.method_17355(priestCrossBlockEntity);
            }
            return class_1269.field_5812;
        }
        return super.method_55766(state, world, pos, player, hit);
    }

    @Override
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        class_2586 blockEntity = world.method_8321(pos);
        if (!(blockEntity instanceof PriestCrossBlockEntity)) {
            return super.method_9594(state, player, world, pos);
        }

        // Holding a PriestItem makes the cross unbreakable by mining, even for a priest, because a
        // delta of 0 adds no break progress.
        if (player.method_6047().method_7909() instanceof PriestItem) {
            return 0;
        }

        // A priest holding any other item breaks it at normal speed; a non-priest gets 0 and
        // cannot mine it at all.
        if (PriestState.isPriest(player, player.method_37908())) {
            return super.method_9594(state, player, world, pos);
        }
        return 0;
    }
}
