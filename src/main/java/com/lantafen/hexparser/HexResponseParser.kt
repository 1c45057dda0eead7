package com.lantafen.hexparser

import com.lantafen.parser.ParserAdapter
import com.s.y.ParseResult
import com.talrolio.mpos.sdk.card.apdu.error.ApduError

/**
 * Parses a reply's data as hex text.
 */
class HexResponseParser(adapter: ParserAdapter<String>) : ParseResult<String, ApduError> by adapter
