// Stand-in for Minecraft's SoundCategory (net.minecraft.sound.SoundCategory).
package net.minecraft;

public enum class_3419 {
    field_15250("master"), field_15245("blocks"), field_15254("players");
    private final String name;
    class_3419(String name) { this.name = name; }
    /**
     * Gives the lowercase name, which the game returns from getName while its toString gives the
     * constant name.
     */
    @Override public String toString() { return name; }
}
