/*
 * Parsers expose the request bytes to send and parse the reply to them.
 */
package com.starmicronics.stario10.internal.commandparser

internal interface ResponseParser {
    val command: List<Byte>
    fun parse(data: List<Byte>, length: Int): ParseResult
}
