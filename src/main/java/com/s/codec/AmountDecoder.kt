package com.s.codec

/**
 * An EMV numeric (BCD) amount read back.
 */
object AmountDecoder {
    @JvmStatic
    fun decode(data: ByteArray, fractionDigits: Int): Double =
        digits(data).toBigDecimal().movePointLeft(fractionDigits.coerceAtLeast(0)).toDouble()

    /**
     * The amount's digits, leading zeros dropped.
     */
    @JvmStatic
    fun format(data: ByteArray): String = digits(data).trimStart('0').ifEmpty { "0" }

    private fun digits(data: ByteArray) = data.joinToString("") { "%02X".format(it) }
}
