/*
 * Parses hex text into a byte; "ff" gives 255, which wraps to -1.
 */
package com.squareup.posencryption

internal object HexByteParser : (CharSequence) -> Byte {
  override fun invoke(sequence: CharSequence): Byte {
    return Integer.parseInt(sequence.toString(), 16).toByte()
  }
}
