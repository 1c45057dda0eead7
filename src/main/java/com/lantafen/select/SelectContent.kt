package com.lantafen.select

/**
 * What SELECT returns: the file control information.
 */
class SelectContent(val fci: ByteArray) {
    override fun toString(): String = "SelectContent(" + com.support.hex.HexUtils.bytesToHex(fci) + ")"
}
