package com.lantafen.stringparser

import com.lantafen.parser.ParserAdapter

/**
 * Reads a reply's data through its decoder.
 */
class StringContentReader(private val decoder: StringDecoder) : ParserAdapter.ContentReader<String> {
    override fun read(data: ByteArray): String = decoder.decode(data)
}
