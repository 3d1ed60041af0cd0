// Stand-in for Brigadier's CommandDispatcher (com.mojang.brigadier.CommandDispatcher): word-by-word parsing.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();
    /**
     * A second literal with the same name replaces the first tree here, whereas Brigadier merges
     * it into the existing node.
     */
    public void register(LiteralArgumentBuilder<S> command) { roots.put(command.getLiteral(), command); }
    public boolean has(String literal) { return roots.containsKey(literal); }

    /** Runs one command line ("/" optional); a node the source may not use counts as unknown, as in Brigadier. */
    public int execute(String line, S source) throws CommandSyntaxException {
        // Each argument gets exactly one space-separated word, so Brigadier's quoted and greedy
        // strings cannot be read.
        String[] words = line.trim().replaceFirst("^/", "").split(" +");
        ArgumentBuilder<S, ?> node = roots.get(words[0]);
        if (node == null || !node.getRequirement().test(source)) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + line);
        }
        Map<String, Object> args = new HashMap<>();
        for (int i = 1; i < words.length; i++) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : node.getArguments()) {
                if (!child.getRequirement().test(source)) continue;
                if (child instanceof LiteralArgumentBuilder<?> lit ? lit.getLiteral().equals(words[i]) : next == null) next = child;
            }
            if (next == null) throw new CommandSyntaxException("Incorrect argument for command at '" + words[i] + "': " + line);
            if (next instanceof RequiredArgumentBuilder<?, ?> arg) args.put(arg.getName(), arg.getType().parse(words[i]));
            node = next;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + line);
        return node.getCommand().run(new CommandContext<>(source, args));
    }
}
