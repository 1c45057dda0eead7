package com.lorlatec.buffer;

/**
 * Copies a range of bytes out of card data (com.s.bytes.ByteUtils does it).
 */
public interface ByteArrayCopier {
    byte[] copyRange(byte[] bytes, int startIndex, int endIndex);
}
