package com.s.validation2;

import com.s.du.ApduCallback;

import kotlin.ranges.IntRange;

public final class ByteLengthValidator implements ApduCallback<byte[]> {
    private final int blockSize;
    private final int minLength;
    private final IntRange validRange;

    public ByteLengthValidator() {
        this.minLength = 8;
        this.blockSize = 10;
        this.validRange = new IntRange(0, 24);
    }

    // Valid when the data is a fixed-size head followed by a whole number of blocks, with the block count in range.
    @Override
    public final boolean isValid(byte[] arg) {
        // Example: length 38 leaves 30 after the 8-byte head, which is 3 blocks of 10, so it is
        // valid. Lengths below 8 fail, and the longest valid length is 248.
        return arg.length >= this.minLength && (arg.length - this.minLength) % this.blockSize == 0 && this.validRange.contains((arg.length - this.minLength) / this.blockSize);
    }
}
