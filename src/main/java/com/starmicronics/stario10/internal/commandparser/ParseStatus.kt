package com.starmicronics.stario10.internal.commandparser

/**
 * Success: a whole response was read. Incomplete: more bytes are needed. Failure: the bytes are
 * not the awaited response.
 */
internal enum class ParseStatus {
    Success,
    Incomplete,
    Failure
}
