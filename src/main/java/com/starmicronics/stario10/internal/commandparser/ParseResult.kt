package com.starmicronics.stario10.internal.commandparser

import android.util.Range

/**
 * range is where the response stands in the data given to the parser, when the parser reports it.
 * remaining holds bytes read past the response, to keep for the next parse.
 */
internal class ParseResult(
    val status: ParseStatus,
    val range: Range<Int>? = null,
    val remaining: List<Byte> = emptyList()
)
