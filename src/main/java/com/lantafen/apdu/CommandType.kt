package com.lantafen.apdu

/**
 * The class and instruction bytes of the card commands; the header adds P1 and P2.
 */
enum class CommandType(private val cla: Int, private val ins: Int) {
    GET_PROCESSING_OPTIONS(0x80, 0xA8),
    RESUME_GET_PROCESSING_OPTIONS(0x80, 0xA8),
    DATA_GET_PROCESSING_OPTIONS(0x80, 0xA8),
    READ_RECORD(0x00, 0xB2),
    GET_DATA(0x80, 0xCA),
    PUT_DATA(0x04, 0xDA);

    fun withParameters(p1: Int, p2: Int): ByteArray = byteArrayOf(cla.toByte(), ins.toByte(), p1.toByte(), p2.toByte())

    companion object {
        @JvmStatic
        fun header(type: CommandType, p1: Int, p2: Int): ByteArray = type.withParameters(p1, p2)
    }
}
