// Stand-in host: the game client, in the same JVM and bound to one server player — payloads, menus, block updates, screens, renderers, tooltips.
package standin;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.*;

public final class StandInClient implements ClientLink {
    public static final int WIDTH = 400, HEIGHT = 300;
    public final class_3222 serverPlayer;
    public final class_310 client;

    /** Starts the client side of the mod once, then binds a new client to serverPlayer and makes it the current one. */
    public StandInClient(class_3222 serverPlayer) {
        Loader.start(true);
        this.serverPlayer = serverPlayer;
        client = new class_310(serverPlayer);
        class_310.setInstance(client);
        serverPlayer.clientLink = this;
    }

    public class_638 world() {
        return client.field_1687;
    }

    @Override
    public void payload(class_8710 payload) {
        ClientPlayNetworking.receive(payload);
    }

    /** Opening data crosses through the type's codec; the client builds its handler through the type and its screen through HandledScreens. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openMenu(class_1703 serverHandler, Object data, class_2561 title) {
        class_3917<?> type = serverHandler.getType();
        class_1661 inventory = client.field_1724.method_31548();
        class_1703 handler;
        if (type instanceof ExtendedScreenHandlerType ext) {
            class_9129 buf = new class_9129(Unpooled.buffer());
            ext.codec().encode(buf, data);
            handler = ext.create(serverHandler.field_7763, inventory, ext.codec().decode(buf));
        } else {
            handler = type.create(serverHandler.field_7763, inventory);
        }
        client.currentScreen = class_3929.open(type, handler, inventory, title);
        client.currentScreen.method_25423(client, WIDTH, HEIGHT);
    }

    /** The server's block state is copied into the client world; a block entity's update packet NBT is read into the client's one. */
    @Override
    public void blockChanged(class_2338 pos) {
        class_1937 server = serverPlayer.method_37908();
        world().method_8652(pos, server.method_8320(pos), 0);
        class_2586 be = server.method_8321(pos), mine = world().method_8321(pos);
        if (be != null && mine != null && be.method_38235() instanceof class_2622 packet) mine.readNbt(packet.getNbt());
    }

    /** One frame of the open screen into a recording DrawContext. */
    public class_332 frame(int mouseX, int mouseY) {
        class_332 context = new class_332();
        client.currentScreen.method_25394(context, mouseX, mouseY, 0);
        return context;
    }

    public boolean click(double x, double y) {
        return client.currentScreen.method_25402(x, y, 0);
    }

    public boolean release(double x, double y) {
        return client.currentScreen.method_25406(x, y, 0);
    }

    public void move(double x, double y) {
        client.currentScreen.method_16014(x, y);
    }

    public boolean scroll(double x, double y, double vertical) {
        return client.currentScreen.method_25401(x, y, 0, vertical);
    }

    /** One frame of the client-world block entity at pos through its registered renderer (draws go to HostLog). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderBlockEntity(class_2338 pos) {
        class_2586 be = world().method_8321(pos);
        class_827 renderer = class_5616.get((class_2591) be.getType()).create(new class_5614.class_5615(client.field_1772));
        renderer.method_3569(be, 0, new class_4587(), new class_4597() { }, 0xF000F0, class_4608.field_21444, new class_243(0, 0, 0));
    }

    /** The item's own tooltip lines, then ItemTooltipCallback's; class_437.shiftDown is the Shift key. */
    public static List<String> tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        stack.method_7909().method_67187(stack, class_1792.class_9635.field_51353, class_10712.field_56318, lines::add, class_1836.field_41070);
        ItemTooltipCallback.EVENT.invoker().getTooltip(stack, class_1792.class_9635.field_51353, class_1836.field_41070, lines);
        return lines.stream().map(class_2561::getString).toList();
    }
}
