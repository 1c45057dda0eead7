package com.squareup.sdk.mobilepayments.payment.surcharge

/**
 * The seller's card surcharge settings as last loaded. Written from its callers (the eligibility checker reads
 * [cardSurchargeSettings]; RealCardSurchargeSettingsProvider implements it).
 */
internal interface CardSurchargeSettingsProvider {
  val cardSurchargeSettings: CardSurchargeSettings
}
