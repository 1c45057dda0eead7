package com.s.codec

import java.math.BigDecimal

/**
 * An amount as EMV's numeric format n: minor units in BCD, right-aligned, zero-filled.
 */
object AmountEncoder {
    @JvmStatic
    fun encode(amount: BigDecimal, length: Int, fractionDigits: Int): ByteArray {
        val digits = amount.movePointRight(fractionDigits.coerceAtLeast(0)).toBigInteger().abs().toString()
            .padStart(length * 2, '0').takeLast(length * 2)
        return ByteArray(length) { ((digits[it * 2] - '0') shl 4 or (digits[it * 2 + 1] - '0')).toByte() }
    }
}
