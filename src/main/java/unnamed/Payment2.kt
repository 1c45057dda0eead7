/*
 * PIN pad transaction details carrying a payment amount, returned unchanged by toMoney.
 */
package unnamed

import com.squareup.protos.common.Money

internal data class Payment2(val amount: Money) : PinPadTransactionDetails() {
    override fun toMoney(): Money = amount

    override fun toString(): String = "Payment(amount=$amount)"
}
