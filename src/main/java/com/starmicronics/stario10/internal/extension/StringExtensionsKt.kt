/*
 * Strips every occurrence of one byte, read as a character, from a string.
 */
package com.starmicronics.stario10.internal.extension

internal fun String.removeChar(char: Byte): String {
    return replace(char.toChar().toString(), "")
}
