// Stand-in for Minecraft's RenderPipeline (com.mojang.blaze3d.pipeline.RenderPipeline): named only, nothing is rendered.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String location) {
}
