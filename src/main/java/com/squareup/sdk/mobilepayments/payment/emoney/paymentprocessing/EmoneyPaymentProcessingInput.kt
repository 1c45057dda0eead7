/*
 * Bundles the amount, brand, proposal and interaction used together as emoney payment-processing
 * input.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money
import unnamed.EmvInteraction
import unnamed.PaymentProposalResponse

/**
 * Being a data class, equality compares all five fields.
 */
internal data class EmoneyPaymentProcessingInput(
  val money: Money,
  val brandId: TmnBrandId,
  val proposalId: String,
  val paymentProposalResponse: PaymentProposalResponse,
  val tmnPaymentInteraction: EmvInteraction
)
