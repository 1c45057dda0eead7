package com.lantafen.stringcommand

import com.lantafen.parser.CommandResponse

/**
 * The reply's data, as string text.
 */
class StringCommandResponse : CommandResponse<String>()
