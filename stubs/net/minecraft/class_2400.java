// Stand-in for Minecraft's SimpleParticleType (net.minecraft.particle.SimpleParticleType).
package net.minecraft;

public record class_2400(class_2960 id) implements class_2394 {
    @Override public String toString() { return id.toString(); }
}
