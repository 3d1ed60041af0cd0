// Stand-in for Brigadier's CommandSyntaxException (com.mojang.brigadier.exceptions.CommandSyntaxException).
package com.mojang.brigadier.exceptions;

/**
 * Takes a plain message only, unlike Brigadier's typed exception.
 */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
