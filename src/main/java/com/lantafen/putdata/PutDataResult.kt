package com.lantafen.putdata

/**
 * The card's reply to Put DATA, status word included.
 */
class PutDataResult(val bytes: ByteArray) {
    override fun toString(): String = "PutDataResult(" + com.support.hex.HexUtils.bytesToHex(bytes) + ")"
}
