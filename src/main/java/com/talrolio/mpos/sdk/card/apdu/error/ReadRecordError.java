package com.talrolio.mpos.sdk.card.apdu.error;

import org.jetbrains.annotations.Nullable;

/**
 * A READ RECORD the card refused (record not found ...).
 */
public final class ReadRecordError extends ApduError {
    public ReadRecordError(@Nullable byte[] response) {
        super(response);
    }
}
