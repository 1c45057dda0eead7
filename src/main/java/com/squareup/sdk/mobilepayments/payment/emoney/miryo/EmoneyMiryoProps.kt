/*
 * Inputs from the parent: the interaction, the amount, the brand, a nullable previous balance, and
 * flags for the unresolved state and the reader.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import com.squareup.cardreader.TmnBrandId
import com.squareup.protos.wire.connect.v2.common.Money
import unnamed.EmvInteraction

data class EmoneyMiryoProps(
  val tmnPaymentInteraction: EmvInteraction,
  val money: Money,
  val brandId: TmnBrandId,
  val previousBalance: Money?,
  val shouldShowUnresolved: Boolean,
  val hasValidReaderConnected: Boolean
)
