package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent

/**
 * Used to check either a merchant + location are card surchargeable or not.
 */
internal interface CardSurchargeEligibilityChecker {
  /**
   * Eligible carries the settings the calculator needs, and Ineligible carries nothing, so callers
   * must branch first.
   */
  sealed class CardSurchargeEligibilityResult {
    data class Eligible(
      val cardSurchargeSettings: CardSurchargePresent
    ) : CardSurchargeEligibilityResult()

    data object Ineligible : CardSurchargeEligibilityResult()
  }

  /**
   * Checks if the current merchant/location is card surchargeable.
   */
  fun isCardSurchargeEligible(
    countryCode: String?,
    locationId: String,
    merchantToken: String
  ): CardSurchargeEligibilityResult
}
