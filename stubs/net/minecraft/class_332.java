// Stand-in for Minecraft's DrawContext (net.minecraft.client.gui.DrawContext): records each draw call in screen coordinates.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import standin.HostLog;

public class class_332 {
    private final List<String> calls = new ArrayList<>();
    private int dx, dy;

    public List<String> calls() {
        return calls;
    }

    public void translate(int x, int y) {
        dx += x;
        dy += y;
    }

    /**
     * Records the call instead of drawing, and coordinates carry only the offset summed by
     * translate, not a pose matrix.
     */
    private void add(String s) {
        calls.add(s);
        HostLog.add("draw " + s);
    }

    public void method_25290(RenderPipeline p, class_2960 tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        method_25302(p, tex, x, y, u, v, w, h, w, h, texW, texH);
    }

    public void method_25302(RenderPipeline p, class_2960 tex, int x, int y, float u, float v, int w, int h, int regionW, int regionH, int texW, int texH) {
        add("texture " + tex + " at " + (x + dx) + "," + (y + dy) + " size " + w + "x" + h + " uv " + u + "," + v + " region " + regionW + "x" + regionH + " of " + texW + "x" + texH);
    }

    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        add("text \"" + text + "\" at " + (x + dx) + "," + (y + dy) + " color " + Integer.toHexString(color) + " width " + font.method_1727(text) + (shadow ? " shadow" : ""));
    }

    public void method_51430(class_327 font, class_5481 text, int x, int y, int color, boolean shadow) {
        method_51433(font, text.asString(), x, y, color, shadow);
    }

    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(font, text.getString(), x, y, color, shadow);
    }
}
