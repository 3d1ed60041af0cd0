// Stand-in for Minecraft's TextRenderer (net.minecraft.client.font.TextRenderer): every character is 6 wide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import standin.HostLog;

public class class_327 {
    public static final int CHAR_WIDTH = 6;
    public final int field_2000 = 9;

    public enum class_6415 { field_33993 }

    public int method_1727(String s) {
        return s.length() * CHAR_WIDTH;
    }

    public int method_27525(class_2561 t) {
        return method_1727(t.getString());
    }

    public int method_30880(class_5481 t) {
        return method_1727(t.asString());
    }

    public String method_27523(String s, int maxWidth) {
        return s.substring(0, Math.clamp(maxWidth / CHAR_WIDTH, 0, s.length()));
    }

    public List<class_5481> method_1728(class_2561 text, int maxWidth) {
        List<class_5481> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        // Breaks only at single spaces and hard-splits words that are too long, a simpler rule
        // than the game's line breaker, which also honors newlines.
        for (String word : text.getString().split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            if (method_1727(next) > maxWidth && !line.isEmpty()) {
                lines.add(new class_5481(line.toString()));
                next = word;
            }
            while (method_1727(next) > maxWidth && next.length() > 1) {
                String part = method_27523(next, maxWidth);
                if (part.isEmpty()) part = next.substring(0, 1);
                lines.add(new class_5481(part));
                next = next.substring(part.length());
            }
            line = new StringBuilder(next);
        }
        lines.add(new class_5481(line.toString()));
        return lines;
    }

    public void method_27522(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 consumers,
                             class_6415 layer, int background, int light) {
        Vector3f at = matrix.transformPosition(x, y, 0, new Vector3f());
        // Only logs the text; no glyphs go to the consumers.
        HostLog.add(String.format("text \"%s\" at %.3f,%.3f,%.3f width %d color %x light %d%s", text.getString(), at.x, at.y, at.z,
                method_27525(text), color, light, shadow ? " shadow" : ""));
    }
}
