// Stand-in for Minecraft's ItemDisplayContext (net.minecraft.item.ItemDisplayContext).
package net.minecraft;

public enum class_811 {
    /**
     * Only the ground context exists here.
     */
    field_4318("ground");

    private final String id;

    class_811(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
