/*
 * Carries a refund amount as PinPadTransactionDetails; toMoney returns that same amount, and
 * toString shows only that amount.
 */
package unnamed

import com.squareup.protos.common.Money

/**
 * Equality and hashing use only the amount.
 */
class Refund(val amount: Money) : PinPadTransactionDetails() {
    override fun toMoney(): Money = amount

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is Refund && amount == other.amount
    }

    override fun hashCode(): Int {
        return amount.hashCode()
    }

    override fun toString(): String {
        return "Refund(amount=$amount)"
    }
}
