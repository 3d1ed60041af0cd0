// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer): one overworld, a player manager, commands and a task queue.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class MinecraftServer implements Executor {
    private final class_3218 overworld = new class_3218(this);
    private final class_3324 playerManager = new class_3324();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    // host: the command tree and all command feedback
    public final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();
    public final List<String> feedback = new CopyOnWriteArrayList<>();

    public MinecraftServer() {
        CommandRegistrationCallback.EVENT.invoker().register(commands, new class_7157() {}, class_2170.class_5364.field_25419);
    }

    /**
     * Only the overworld exists; every other key gives null.
     */
    public class_3218 method_3847(class_5321<class_1937> key) { return class_1937.field_25179.equals(key) ? overworld : null; }
    public class_3324 method_3760() { return playerManager; }
    /**
     * Tasks wait until runTasks is called, where Minecraft's server loop drains them every tick.
     */
    @Override public void execute(Runnable task) { tasks.add(task); }

    public void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public class_3218 overworld() { return overworld; }
}
