/*
 * Carries a payment request's settings, most of them optional with defaults, and derives totals
 * from the base amount, an optional tip and an optional proposed card surcharge.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.wire.connect.v2.common.Money

internal data class InternalPaymentParameters(
    val amountMoney: Money,
    val paymentAttemptId: String? = null,
    val tipMoney: Money? = null,
    val acceptPartialAuthorization: Boolean = false,
    val appFeeMoney: Money? = null,
    val orderId: String? = null,
    val autocomplete: Boolean = true,
    val delayDuration: Long? = null,
    val delayAction: String? = null,
    val teamMemberId: String? = null,
    val customerId: String? = null,
    val locationId: String? = null,
    val referenceId: String? = null,
    val note: String? = null,
    val statementDescription: String? = null,
    val proposedCardSurchargeDetails: CardSurchargeDetails? = null
) {
    /**
     * A missing tip counts as zero, so a base of 1000 with a 150 tip gives 1150.
     */
    fun totalAmount() = amountMoney.amount + (tipMoney?.amount ?: 0L)

    /**
     * Returns null when no surcharge details are proposed; otherwise the surcharge money must be
     * set, and any additional amount is added to it.
     */
    fun totalAmountWithSurcharge() =
        proposedCardSurchargeDetails?.let { proposedDetails ->
            totalAmount() + proposedDetails.card_surcharge_money!!.amount +
                (proposedDetails.additional_amount_money?.amount ?: 0L)
        }

    fun totalMoney() = Money(totalAmount(), amountMoney.currency)
}
