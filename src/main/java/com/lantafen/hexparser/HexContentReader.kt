package com.lantafen.hexparser

import com.lantafen.parser.ParserAdapter

/**
 * Reads a reply's data through its decoder.
 */
class HexContentReader(private val decoder: HexDecoder) : ParserAdapter.ContentReader<String> {
    override fun read(data: ByteArray): String = decoder.decode(data)
}
