// Stand-in host: the log that drawing, sound and particle calls append to instead of rendering or playing.
package standin;

import java.util.ArrayList;
import java.util.List;

public final class HostLog {
    private static final List<String> LINES = new ArrayList<>();

    private HostLog() {
    }

    public static synchronized void add(String line) {
        LINES.add(line);
    }

    public static synchronized List<String> lines() {
        return new ArrayList<>(LINES);
    }

    public static synchronized void clear() {
        LINES.clear();
    }
}
