/*
 * Holds the bytes a connector read from the card with an optional error. Both fields can be
 * changed through the setters, so a later step can attach an error or replace the content after
 * the response is built.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import org.jetbrains.annotations.Nullable;

/**
 * The card's raw response (data and status word) as the connector got it.
 */
public final class ByteArrayApduResponse implements ApduResponse<byte[], ApduError> {
    private byte[] content;
    @Nullable
    private ApduError error;

    public ByteArrayApduResponse(byte[] content, @Nullable ApduError error) {
        this.content = content;
        this.error = error;
    }

    @Override
    public void setError(ApduError error) {
        this.error = error;
    }

    @Override
    public boolean isExecutionFailed() {
        // Only an error with no reply from the card counts as a failed execution. An error that
        // carries the card's reply is a refusal, which is neither failed nor successful.
        return this.error != null && this.error.isContentMissing();
    }

    @Override
    public boolean isSuccessful() {
        // Success needs both no error and non-null content.
        return this.error == null && this.content != null;
    }

    @Nullable
    @Override
    public ApduError getError() {
        return this.error;
    }

    @Override
    public byte[] getContent() {
        return this.content;
    }

    @Override
    public void setContent(byte[] content) {
        this.content = content;
    }
}
