package com.lantafen.hexcommand

import com.lantafen.parser.CommandResponse

/**
 * The reply's data, as hex text.
 */
class HexCommandResponse : CommandResponse<String>()
