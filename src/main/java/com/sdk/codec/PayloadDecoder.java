package com.sdk.codec;

/**
 * Copies a range of bytes out of card data (com.s.bytes.ByteUtils does it).
 */
public interface PayloadDecoder {
    byte[] copyRange(byte[] bytes, int startIndex, int endIndex);
}
