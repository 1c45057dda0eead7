package com.talrolio.mpos.sdk.card.apdu.error;

import org.jetbrains.annotations.Nullable;

/**
 * A command that failed: the card's reply (ending in its status word), or none when the card
 * didn't answer.
 */
public class ApduError {
    @Nullable
    private final byte[] response;

    public ApduError(@Nullable byte[] response) {
        this.response = response;
    }

    @Nullable
    public final byte[] getResponse() {
        return this.response;
    }

    /**
     * True when no reply came from the card.
     */
    public final boolean isContentMissing() {
        return this.response == null || this.response.length == 0;
    }
}
