/*
 * Bundles an amount, selected application and customer-cancellation flag into one immutable
 * module-internal value.
 */
package com.stripe.hardware.paymentcollection

import com.stripe.currency.Amount

internal data class PaymentConfirmationModel(
  val amount: Amount,
  val selectedApplication: String,
  val enableCustomerCancellation: Boolean,
)
