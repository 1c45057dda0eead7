package com.lantafen.getdata

/**
 * The card's reply to Get DATA, status word included.
 */
class GetDataResult(val bytes: ByteArray) {
    override fun toString(): String = "GetDataResult(" + com.support.hex.HexUtils.bytesToHex(bytes) + ")"
}
