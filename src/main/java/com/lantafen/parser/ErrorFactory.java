/*
 * Contract for building an ApduError subtype from a response's raw bytes.
 */
package com.lantafen.parser;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import org.jetbrains.annotations.NotNull;

public interface ErrorFactory<E extends ApduError> {
    @NotNull
    E createError(@NotNull byte[] bytes);
}
