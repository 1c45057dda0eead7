package com.lantafen.errors

import com.s.du.ApduCallback

/**
 * Takes a reply as content when the card ends it with 9000; any other status word is an error.
 */
class ErrorHandler : ApduCallback<ByteArray> {
    override fun isValid(value: ByteArray?): Boolean =
        value != null && value.size >= 2 && value[value.size - 2] == 0x90.toByte() && value[value.size - 1] == 0.toByte()
}
