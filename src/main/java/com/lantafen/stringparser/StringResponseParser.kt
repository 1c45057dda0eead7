package com.lantafen.stringparser

import com.lantafen.parser.ParserAdapter
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * Parses a reply's data as string text.
 */
class StringResponseParser(adapter: ParserAdapter<String>) : ParseResult<String, ApduError> by adapter
