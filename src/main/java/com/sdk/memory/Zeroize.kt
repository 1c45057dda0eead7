package com.sdk.memory

/**
 * Wipes the bytes.
 */
fun zeroize(bytes: ByteArray) {
    bytes.fill(0)
}
