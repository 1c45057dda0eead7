package com.lantafen.parser

import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * A parser from a content reader: the reply's data (its status word taken off) is read as the
 * content; a refused reply is an ApduError.
 */
open class ParserAdapter<T>(private val reader: ContentReader<T>) : ParseResult<T, ApduError> {
    override fun createResult(bytes: ByteArray): T = reader.read(bytes.copyOf(bytes.size - 2))

    override fun createError(bytes: ByteArray?): ApduError = ApduError(bytes)

    fun interface ContentReader<T> {
        fun read(data: ByteArray): T
    }
}
