package com.valdarex.priest.util;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.class_2350;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;

/**
 * Utility class for working with voxel shapes.
 */
public class VoxelShapeUtils {
    
    /**
     * Rotates a VoxelShape in the XZ plane around the Y axis from an initial
     * direction to a target direction.
     *
     * @param from The initial direction.
     * @param to The target direction.
     * @param shape The VoxelShape to rotate.
     * @return The rotated VoxelShape.
     */
    public static class_265 rotateShape(class_2350 from, class_2350 to, class_265 shape) {
        // Check if both directions are horizontal and different.
        if (from.method_10166().method_10178() || to.method_10166().method_10178() || from == to) {
            return shape;
        }
      
        // If the shape is empty, there is nothing to rotate.
        if (shape == class_259.method_1073()) {
            // This compares by reference. An empty shape that is a different instance still ends
            // up empty through orElse below.
            return shape;
        }
      
        // Determine how many 90-degree clockwise rotations are needed.
        // The difference in their horizontal indices gives the rotation count.
        int rotationCount = (to.method_10161() - from.method_10161() + 4) % 4;
      
        // If no rotation is needed, return the original shape.
        if (rotationCount == 0) {
            return shape;
        }
        
        List<class_265> rotatedBoxes = Lists.newArrayList();
        shape.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
            double x1 = minX, z1 = minZ;
            double x2 = maxX, z2 = maxZ;
      
            // Rotate the box geometry clockwise based on the determined count.
            for (int i = 0; i < rotationCount; i++) {
                // Each pass maps (x, z) to (1 - z, x) in the unit block. The old values are copied
                // first so that every new bound uses the values from before the pass. For example,
                // x 0..0.25, z 0..1 becomes x 0..1, z 0..0.25.
                double oldX1 = x1, oldZ1 = z1, oldX2 = x2, oldZ2 = z2;
                x1 = 1.0 - oldZ2;
                z1 = oldX1;
                x2 = 1.0 - oldZ1;
                z2 = oldX2;
            }
      
            rotatedBoxes.add(class_259.method_1081(x1, minY, z1, x2, maxY, z2));
        });
        
        // Boxes are combined pairwise with class_247.field_1366. If there are no boxes, the empty
        // shape is returned.
        return rotatedBoxes.stream()
                .reduce((s1, s2) -> class_259.method_1082(s1, s2, class_247.field_1366))
                .orElse(class_259.method_1073());
    }
  
}
