package com.lantafen.stringparser

/**
 * Bytes as ASCII text.
 */
class StringDecoder {
    fun decode(data: ByteArray): String = String(data, Charsets.US_ASCII)
}
