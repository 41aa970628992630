// Stand-in for Brigadier (com.mojang.brigadier): registers command trees and parses/executes input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    private record Match<S>(CommandNode<S> node, Map<String, Object> arguments) {
    }

    /** Registers a root literal. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        return (LiteralCommandNode<S>) root.addChild(command.build());
    }

    /** Parses input (words separated by single spaces) against the tree and runs the last matched node's command. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Match<S> match = walk(root, new StringReader(input), new HashMap<>(), source);
        Command<S> command = match.node().getCommand();
        if (command == null) {
            throw new CommandSyntaxException("Incomplete command", input, input.length());
        }
        return command.run(new CommandContext<>(source, match.arguments()));
    }

    /**
     * Matches the next word against the usable children of node (literals first, then arguments) and recurses.
     * When every child fails, the error that got furthest into the input is thrown.
     */
    private Match<S> walk(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, S source)
            throws CommandSyntaxException {
        if (node != root) {
            if (!reader.canRead()) {
                return new Match<>(node, arguments);
            }
            reader.skip(); // the separating space, checked by the caller
        }
        int start = reader.getCursor();
        List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
        children.sort(Comparator.comparingInt(child -> child instanceof LiteralCommandNode ? 0 : 1));
        CommandSyntaxException best = null;
        for (CommandNode<S> child : children) {
            if (!child.canUse(source)) {
                continue;
            }
            reader.setCursor(start);
            Map<String, Object> childArguments = new HashMap<>(arguments);
            try {
                if (!child.parse(reader, childArguments)) {
                    continue;
                }
                if (reader.canRead() && reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data",
                            reader.getString(), reader.getCursor());
                }
                // A deeper failure moves on to the next sibling even after a literal matched;
                // Brigadier tries only the literal when one matches the word.
                return walk(child, reader, childArguments, source);
            } catch (CommandSyntaxException e) {
                if (best == null || e.getCursor() > best.getCursor()) {
                    best = e;
                }
            }
        }
        if (best != null) {
            throw best;
        }
        throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command",
                reader.getString(), start);
    }
}
