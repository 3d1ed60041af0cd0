// Stand-in host: the console example — players named on the command line join, each line on standard input runs as a console command.
package standin;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.*;

public final class Example {
    public static void main(String[] args) throws Exception {
        StandInServer host = new StandInServer(null);
        for (String name : args) host.join(name);
        host.tick();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                System.out.println("  returned " + host.command(line.strip()));
            } catch (CommandSyntaxException e) {
                System.out.println("  error: " + e.getMessage());
            }
            host.tick();
            for (String feedback : host.server.feedback) System.out.println("  feedback: " + feedback);
            host.server.feedback.clear();
            for (class_3222 player : host.server.method_3760().method_14571()) {
                for (String message : player.messages) System.out.println("  " + player.method_7334().getName() + " told: " + message);
                player.messages.clear();
                List<String> items = new ArrayList<>();
                class_1661 inventory = player.method_31548();
                for (int i = 0; i < inventory.method_5439(); i++) {
                    class_1799 stack = inventory.method_5438(i);
                    if (stack.method_7909() instanceof com.valdarex.priest.item.custom.PriestItem) items.add(class_7923.field_41178.getId(stack.method_7909()).toString());
                }
                System.out.println("  " + player.method_7334().getName() + " holds " + items);
            }
        }
    }
}
