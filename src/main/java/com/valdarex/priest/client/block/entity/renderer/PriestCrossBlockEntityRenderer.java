/*
 * Draws the selected player's head item, tilted, above each priest cross block entity, with that
 * player's name as flat text higher up. Both are turned by the block's FACING so they face the
 * same way. Nothing extra is drawn until the entity has a world, a head stack and a game profile.
 * Each part gets its own push and pop of the matrix stack, so its transforms stay local. Both
 * parts share one packed light value from getLightLevel.
 */
package com.valdarex.priest.client.block.entity.renderer;

import com.valdarex.priest.block.custom.PriestCrossBlock;
import com.valdarex.priest.block.entity.custom.PriestCrossBlockEntity;
import com.mojang.authlib.GameProfile;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class PriestCrossBlockEntityRenderer implements class_827<PriestCrossBlockEntity> {
    private final class_327 textRenderer;

    public PriestCrossBlockEntityRenderer(class_5614.class_5615 context) {
        this.textRenderer = context.method_32143();
    }
    
    @Override
    public void method_3569(PriestCrossBlockEntity entity, float tickProgress,
                       class_4587 matrices, class_4597 vertexConsumers,
                       int light, int overlay, class_243 cameraPos) {
        
        if (entity.method_10997() == null) return;

        class_1799 playerHeadStack = entity.getPlayerHeadStack();
        GameProfile playerGameProfile = entity.getSelectedPlayerGameProfile();
        if (playerHeadStack == null || playerGameProfile == null) return;
        
        class_918 itemRenderer = class_310.method_1551().method_1480();
        
        // Get light level next to the block entity position
        int lightLevel = getLightLevel(entity.method_10997(), entity.method_11016());

        class_2680 blockState = entity.method_11010();
        // Get direction to rotate item text
        class_2350 direction = blockState.method_11654(PriestCrossBlock.FACING);
        // The facing's horizontal angle is negated before it becomes the Y rotation. The head and
        // the name both use this one yaw, so they stay aligned with each other.
        float yaw = -direction.method_10144();
        // Get player name
        String playerName = playerGameProfile.getName();

        // =============== Render player head item with stand ================
        matrices.method_22903();

        // Center and rotate
        matrices.method_22904(0.5, 0.0, 0.5);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yaw));
        matrices.method_22907(class_7833.field_40714.rotationDegrees(67.5f));
        // The negative X scale mirrors the head model. The next translate comes after this scale,
        // so its offsets are multiplied by 1.5: (0, 0.38, -0.6) moves the model 0.57 up and 0.9
        // back along the already rotated and tilted axes.
        matrices.method_22905(-1.5f, 1.5f, 1.5f);
        matrices.method_22904(0.0, 0.38, -0.6);

        // Render item with proper lighting etc.
        itemRenderer.method_23178(
                playerHeadStack,
                class_811.field_4318,
                lightLevel,
                class_4608.field_21444,
                matrices,
                vertexConsumers,
                entity.method_10997(),
                1
        );

        matrices.method_22909();

        // =============== Render player name ================
        matrices.method_22903();

        // Translate to block center first, then rotate
        matrices.method_22904(0.5, 0.0, 0.5);  // Move to block center
        matrices.method_22907(class_7833.field_40716.rotationDegrees(yaw));  // Rotate around center
        matrices.method_22904(0.0, 1.5, 0.065);  // Move to where text should be
        // The tiny scale maps font units to blocks. The negative Y flips the text upright, because
        // font coordinates grow downward.
        matrices.method_22905(0.018f, -0.018f, 0.018f);

        // Render 3D text
        Matrix4f matrix4f = matrices.method_23760().method_23761();
        class_2561 text = class_2561.method_43470(playerName);

        float textWidth = textRenderer.method_27525(text);
        // Starting at minus half the width centres the name on the block's axis. For example, a
        // name 40 font units wide starts at x = -20 and spans 40 × 0.018 = 0.72 blocks.
        float x = -textWidth / 2.0f;  // Center
        textRenderer.method_27522(text, x, 0, 0xFF301E0A, false,
                matrix4f, vertexConsumers, class_327.class_6415.field_33993, 0, lightLevel);

        matrices.method_22909();
    }
    
    private int getLightLevel(class_1937 world, class_2338 pos) {
        // Both readings are taken at pos.method_10095(), a neighbour of the cross, not at the
        // cross's own position.
        int bLight = world.method_8314(class_1944.field_9282, pos.method_10095());
        int sLight = world.method_8314(class_1944.field_9284, pos.method_10095());
        // Block light and sky light are read separately and packed into the single int that the
        // item and text draw calls take as their light argument.
        return class_765.method_23687(bLight, sLight);
    }
}
