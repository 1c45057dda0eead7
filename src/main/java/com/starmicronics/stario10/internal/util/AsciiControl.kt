package com.starmicronics.stario10.internal.util

/**
 * ASCII control codes used in printer commands and responses, each with its byte.
 */
internal enum class AsciiControl(val value: Byte) {
    NULL(0x00),
    SOH(0x01),
    ETX(0x03),
    EOT(0x04),
    ACK(0x06),
    LF(0x0a),
    CR(0x0d),
    DLE(0x10),
    NAK(0x15),
    ETB(0x17),
    ESC(0x1b),
    FS(0x1c),
    GS(0x1d),
    RS(0x1e),
}
