package com.squareup.sdk.mobilepayments.payment

import java.util.Date

/**
 * The total information of a payment processing fee.
 */
class PaymentProcessingFee(
    /**
     * The time at which the fee takes effect.
     */
    val effectiveAt: Date,
    /**
     * The type of fee being assessed for the associated payment.
     */
    val type: Type,
    /**
     * The amount of money collected for the payment processing fee.
     */
    val amountMoney: Money
) {

    enum class Type {
        /** The payment processing fee that was initially assessed. */
        INITIAL,
        /** The payment processing fee changed, and the payment was adjusted. */
        ADJUSTMENT
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes also rejects null, because null?.javaClass is null.
        if (other?.javaClass != PaymentProcessingFee::class.java) return false

        other as PaymentProcessingFee

        // Date equality compares millisecond instants, so fees effective at the same moment match.
        if (effectiveAt != other.effectiveAt) return false
        if (type != other.type) return false
        if (amountMoney != other.amountMoney) return false

        return true
    }

    /**
     * This uses the same three properties as equals(), so equal fees hash alike.
     */
    override fun hashCode(): Int {
        var result = effectiveAt.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + amountMoney.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentProcessingFee(" +
                "effectiveAt=$effectiveAt, " +
                "type=$type, " +
                "amountMoney=$amountMoney" +
                ")"
    }
}
