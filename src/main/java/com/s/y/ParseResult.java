package com.s.y;

/**
 * Turns a card's reply into the command's content, or into its error.
 */
public interface ParseResult<T, E> {
    T createResult(byte[] bytes);

    E createError(byte[] bytes);
}
