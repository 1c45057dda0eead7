/*
 * An ApduError for the processing-options command that keeps only the trailing status word of the
 * reply. For example, a 5-byte reply B0 B1 B2 B3 B4 is cut down to B3 B4.
 */
package com.talrolio.mpos.sdk.card.apdu.error;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class GetProcessingOptionsError extends ApduError {
    @NotNull
    private final byte[] statusWord;
    private final int statusWordSize = 2;

    public GetProcessingOptionsError(byte[] statusWord) {
        super(statusWord);
        int size;
        if (statusWord != null) {
            size = statusWord.length;
            // Inputs of two bytes or fewer are kept whole, and a null input becomes an empty array
            // so the getter never returns null.
            if (size > this.statusWordSize) {
                size -= this.statusWordSize;
                statusWord = ArraysKt.copyOfRange(statusWord, size, statusWord.length);
            }
        }

        if (statusWord == null) {
            statusWord = new byte[0];
        }

        this.statusWord = statusWord;
    }

    @NotNull
    public final byte[] getStatusWord() {
        return this.statusWord;
    }
}
