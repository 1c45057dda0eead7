package com.s.du;

/**
 * Says whether a card's reply is one the command takes as content.
 */
public interface ApduCallback<T> {
    boolean isValid(T value);
}
