/*
 * Contract for computing a card surcharge from a charge amount and present surcharge settings,
 * returning the surcharge money plus optional tax; RealCardSurchargeCalculator implements it and
 * is bound to it for injection.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.protos.connect.v2.CardSurchargeDetails
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent

internal interface CardSurchargeCalculator {

  /**
   * Returns extra card surcharge amount along with any applicable taxes.
   */
  fun calculateSurcharge(
    amountMoney: Money,
    locationId: String,
    merchantToken: String,
    cardSurchargeSettings: CardSurchargePresent
  ): CardSurchargeDetails
}
