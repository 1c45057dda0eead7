package com.s.money

import com.s.codec.AmountDecoder
import com.s.codec.AmountEncoder
import java.math.BigDecimal
import java.util.Currency

class Money(
    private val amount: BigDecimal,
    private val currency: Currency
) {

    constructor(value: Double = 0.0, currency: Currency = defaultCurrency)
        : this(BigDecimal.valueOf(value), currency)

    constructor(data: ByteArray?, currency: Currency)
        : this(decode(data, currency), currency)

    fun isEqualTo(value: Double): Boolean {
        return amount.toDouble() == value
    }

    fun toBytes(deviceCurrency: Currency): ByteArray {
        return AmountEncoder.encode(amount, 6, deviceCurrency.defaultFractionDigits)
    }

    fun toBigDecimal(): BigDecimal = amount

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is Money -> {
            amount == other.amount
            && currency == other.currency
        }
        else -> false
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String {
        return AmountDecoder.format(toBytes(defaultCurrency))
    }

    companion object {

        private val defaultCurrency = Currency.getInstance(java.util.Locale.getDefault())

        // Missing data decodes to zero
        private fun decode(data: ByteArray?, currency: Currency): Double {
            return if (data != null) AmountDecoder.decode(data, currency.defaultFractionDigits) else 0.0
        }
    }
}
