// Stand-in for Minecraft's AbstractBlock (net.minecraft.block.AbstractBlock).
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;
    protected class_4970(class_2251 settings) { this.settings = settings; }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return class_259.method_1077(); }
    protected class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }

    // bare hand, harvestable: 1 / hardness / 30
    protected float method_9594(class_2680 state, class_1657 player, class_1922 world, class_2338 pos) {
        float hardness = settings.hardness;
        // The player is ignored and zero hardness gives 1, where Minecraft divides the player's
        // mining speed by hardness and by 30 or 100.
        return hardness < 0 ? 0 : hardness == 0 ? 1 : 1 / hardness / 30;
    }

    public static class class_2251 {
        float hardness;
        boolean opaque = true;
        class_5321<class_2248> key;

        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }

        public class_2251 method_9632(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }
    }
}
