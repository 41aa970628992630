// Stand-in for Brigadier (com.mojang.brigadier): error raised when a command cannot be parsed or run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String rawMessage;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.rawMessage = message;
        this.input = input;
        this.cursor = cursor;
    }

    /** The message followed, when the input is known, by the position and the input up to the cursor. */
    @Override
    public String getMessage() {
        if (input == null || cursor < 0) {
            return rawMessage;
        }
        // This stub shows all input up to the cursor, unlike Brigadier, which shows only the last
        // ten characters after "...".
        return rawMessage + " at position " + cursor + ": " + input.substring(0, Math.min(cursor, input.length())) + "<--[HERE]";
    }

    public int getCursor() {
        return cursor;
    }
}
