// Stand-in for Minecraft's MinecraftClient (net.minecraft.client.MinecraftClient): one client bound to one server player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_3222 serverPlayer;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_636 field_1761;
    public class_437 currentScreen;
    public final class_327 field_1772 = new class_327();
    private final class_634 networkHandler = new class_634(this);
    private final class_918 itemRenderer = new class_918();
    private final class_1144 soundManager = new class_1144();
    private final class_1071 skinProvider = new class_1071();

    public class_310(class_3222 serverPlayer) {
        this.serverPlayer = serverPlayer;
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687, serverPlayer.method_7334());
        field_1761 = new class_636(this);
    }

    /**
     * Returns null until setInstance is called, whereas the game's client sets its instance in its
     * own constructor.
     */
    public static class_310 method_1551() {
        return instance;
    }

    public static void setInstance(class_310 client) {
        instance = client;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1071 method_1582() {
        return skinProvider;
    }
}
