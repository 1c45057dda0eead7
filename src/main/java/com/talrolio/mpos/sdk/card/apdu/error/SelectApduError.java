package com.talrolio.mpos.sdk.card.apdu.error;

import org.jetbrains.annotations.Nullable;

/**
 * A SELECT the card refused (file not found, application blocked ...).
 */
public final class SelectApduError extends ApduError {
    public SelectApduError(@Nullable byte[] response) {
        super(response);
    }
}
