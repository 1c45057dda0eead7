/*
 * Holds the inputs for a payment proposal: no offline flag, card-present options or source data.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location

internal data class CreatePaymentProposalParameters internal constructor(
  val paymentParameters: InternalPaymentParameters,
  val paymentAttribution: PaymentAttribution,
  val location: Location?,
  val idempotencyKey: String,
)
