/*
 * Bundles the TmnBrandId, Currency and EmvInteraction that EmoneyCheckBalanceWorkflow takes as its
 * input type.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Currency
import unnamed.EmvInteraction

internal data class EmoneyCheckBalanceInput(
    val brandId: TmnBrandId,
    val currency: Currency,
    val tmnPaymentInteraction: EmvInteraction,
)
