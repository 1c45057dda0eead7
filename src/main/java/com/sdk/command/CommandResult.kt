package com.sdk.command

import com.lantafen.parser.CommandResponse

/**
 * The response to a raw command.
 */
class CommandResult : CommandResponse<CommandData>()
