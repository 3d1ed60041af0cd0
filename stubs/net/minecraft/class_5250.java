// Stand-in for Minecraft's MutableText (net.minecraft.text.MutableText): literal or key, style, siblings.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.Manifest;
import java.util.zip.ZipFile;

public class class_5250 implements class_2561 {
    private static Map<String, String> lang;
    private final String content;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String content, boolean translatable) {
        this.content = content;
        this.translatable = translatable;
    }

    public class_5250 method_10862(class_2583 style) { this.style = style; return this; }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        // Keys resolve only against en_us files on the class path, not the selected language; an
        // unknown key prints as itself.
        StringBuilder sb = new StringBuilder(translatable ? lang().getOrDefault(content, content) : content);
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    /**
     * Minecraft's toString shows the text's structure, not its plain string.
     */
    @Override public String toString() { return getString(); }

    /** Every assets/<ns>/lang/en_us.json in the class path roots (directories, jars, jar manifest Class-Path). */
    private static synchronized Map<String, String> lang() {
        // Loaded once and kept; a root that fails to read is reported on standard error and
        // skipped.
        if (lang != null) return lang;
        lang = new HashMap<>();
        Deque<String> roots = new ArrayDeque<>(List.of(System.getProperty("java.class.path", "").split(File.pathSeparator)));
        Set<String> seen = new HashSet<>();
        while (!roots.isEmpty()) {
            String root = roots.pop();
            if (root.isEmpty() || !seen.add(root)) continue;
            Path p = Path.of(root);
            try {
                if (Files.isDirectory(p.resolve("assets"))) {
                    try (var dirs = Files.list(p.resolve("assets"))) {
                        for (Path ns : dirs.toList()) {
                            Path f = ns.resolve("lang/en_us.json");
                            if (Files.isRegularFile(f)) read(Files.readString(f));
                        }
                    }
                } else if (Files.isRegularFile(p)) {
                    try (ZipFile zip = new ZipFile(p.toFile())) {
                        for (var e : Collections.list(zip.entries())) {
                            if (e.getName().matches("assets/[^/]+/lang/en_us\\.json")) {
                                read(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                            }
                        }
                        var mf = zip.getEntry("META-INF/MANIFEST.MF");
                        String cp = mf == null ? null : new Manifest(zip.getInputStream(mf)).getMainAttributes().getValue("Class-Path");
                        if (cp != null) {
                            for (String u : cp.trim().split("\\s+")) roots.add(Path.of(p.toAbsolutePath().getParent().toUri().resolve(u)).toString());
                        }
                    }
                }
            } catch (Exception e) {
                System.err.println("lang: skipped " + root + ": " + e);
            }
        }
        return lang;
    }

    private static void read(String json) {
        JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
    }
}
