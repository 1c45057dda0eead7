package com.s.bits;

/**
 * Copies a range of bytes out of card data (com.s.bytes.ByteUtils does it).
 */
public interface ByteSlicer {
    byte[] copyRange(byte[] bytes, int startIndex, int endIndex);
}
