package com.sdk.command

/**
 * The data of a card's reply to a raw command.
 */
class CommandData(val bytes: ByteArray) {
    override fun toString(): String = "CommandData(" + com.support.hex.HexUtils.bytesToHex(bytes) + ")"
}
