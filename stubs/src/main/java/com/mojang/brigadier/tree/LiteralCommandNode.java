// Stand-in for Brigadier (com.mojang.brigadier): a node matching one exact word.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;

import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
        super(command, requirement);
        this.literal = literal;
    }

    @Override
    public String getName() {
        return literal;
    }

    @Override
    public boolean parse(StringReader reader, Map<String, Object> arguments) {
        int start = reader.getCursor();
        // On a mismatch this restores the cursor and returns false; Brigadier throws a syntax
        // exception instead.
        if (reader.readWord().equals(literal)) {
            return true;
        }
        reader.setCursor(start);
        return false;
    }
}
