/*
 * Formats a byte as two lowercase hex digits, e.g. -1 gives "ff".
 */
package com.squareup.posencryption

private object HashByteFormatter : (Byte) -> CharSequence {
  override fun invoke(it: Byte): CharSequence {
    return String.format("%02x", it)
  }
}
