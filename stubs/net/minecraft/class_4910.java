// Stand-in for Minecraft's BlockStateModelGenerator (net.minecraft.client.data.BlockStateModelGenerator).
package net.minecraft;

import java.util.function.Consumer;

public class class_4910 {
    public static final class_10804 field_56780 = v -> v;
    public static final class_10804 field_56785 = v -> v.withY(90);
    public static final class_10804 field_56786 = v -> v.withY(180);
    public static final class_10804 field_56787 = v -> v.withY(270);
    public final Consumer<class_4917> field_22830;

    /**
     * Takes only the block-state collector; the game's generator also takes an item output and a
     * model collector.
     */
    public class_4910(Consumer<class_4917> blockStateCollector) {
        this.field_22830 = blockStateCollector;
    }

    public static class_807 method_67835(class_2960 model) {
        return new class_807(model, 0, 0);
    }

    public static class_4926<class_807> method_25565(class_2746 property, class_807 trueModel, class_807 falseModel) {
        return new class_4926.class_4927<class_807, Boolean>(property).method_25794(true, trueModel).method_25794(false, falseModel);
    }
}
