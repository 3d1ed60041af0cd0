// Stand-in for Minecraft's ItemGroup (net.minecraft.item.ItemGroup): a creative tab.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public record class_1761(class_2561 title, Supplier<class_1799> iconSupplier, class_7914 entries) {
    public class_1799 icon() { return iconSupplier.get(); }

    public List<class_1799> buildEntries() {
        List<class_1799> stacks = new ArrayList<>();
        // A repeated item is simply added twice here, whereas the game's entry collector throws
        // when the same stack is added again.
        entries.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public static class class_7913 {
        private class_2561 title;
        private Supplier<class_1799> icon;
        private class_7914 entries;
        public class_7913 method_47321(class_2561 title) { this.title = title; return this; }
        public class_7913 method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }
        public class_7913 method_47317(class_7914 entries) { this.entries = entries; return this; }
        public class_1761 method_47324() { return new class_1761(title, icon, entries); }
    }

    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public record class_8128() { }
}
