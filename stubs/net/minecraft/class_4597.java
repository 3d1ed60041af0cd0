// Stand-in for Minecraft's VertexConsumerProvider (net.minecraft.client.render.VertexConsumerProvider): nothing is buffered, draws go to HostLog.
package net.minecraft;

public interface class_4597 {
}
