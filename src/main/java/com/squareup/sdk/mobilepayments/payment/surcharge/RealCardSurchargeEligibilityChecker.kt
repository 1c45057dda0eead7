/*
 * Decides whether card surcharging applies to a payment at a given location by running three
 * checks in order: a feature flag, the country code, then the merchant's surcharge settings. The
 * first check that fails logs one analytics event giving the reason and returns Ineligible. An
 * eligible result carries the settings with it and logs nothing.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeEligibilityChecker.CardSurchargeEligibilityResult
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.CardSurchargePresent.PresentAtLocations.SelectedLocations
import com.squareup.sdk.mobilepayments.payment.surcharge.CardSurchargeSettings.NoCardSurchargePresent
import javax.inject.Inject
import unnamed.Clock2
import unnamed.isFeatureEnabled

internal class RealCardSurchargeEligibilityChecker @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  private val featureFlagsClient: Clock2,
  private val surchargeSettingsProvider: CardSurchargeSettingsProvider
) : CardSurchargeEligibilityChecker {

  override fun isCardSurchargeEligible(
    countryCode: String?,
    locationId: String,
    merchantToken: String
  ): CardSurchargeEligibilityResult {

    // The flag is checked first, so when it is off neither the country nor the settings are
    // examined, and only the merchant token is logged.
    if (!featureFlagsClient.isFeatureEnabled(AllowCardSurchargingFlag)) {
      analytics.logEvent(CardSurchargeLogEvent.CardSurchargeNotEnabledForMerchantEvent(merchantToken))
      return CardSurchargeEligibilityResult.Ineligible
    }

    // This is an exact, case-sensitive match, and a null country code also fails it. The null code
    // is logged through orEmpty.
    if (countryCode != "US") {
      analytics.logEvent(CardSurchargeLogEvent.CardSurchargeNotSupportedInCountryEvent(countryCode.orEmpty()))
      return CardSurchargeEligibilityResult.Ineligible
    }

    return when (val surchargeSettings = surchargeSettingsProvider.cardSurchargeSettings) {
      is NoCardSurchargePresent -> {
        // With no settings there is nothing to calculate, so surcharging is off at every location.
        analytics.logEvent(CardSurchargeLogEvent.NoCardSurchargeSettingsToCalculateEvent)
        CardSurchargeEligibilityResult.Ineligible
      }
      is CardSurchargePresent -> {
        when (val presentAtLocations = surchargeSettings.presentAtLocations) {
          is SelectedLocations ->
            if (presentAtLocations.locationIds.contains(locationId)) {
              CardSurchargeEligibilityResult.Eligible(surchargeSettings)
            } else {
              analytics.logEvent(CardSurchargeLogEvent.CardSurchargeNotEnabledAtLocationEvent(locationId, (surchargeSettings.presentAtLocations as SelectedLocations).locationIds))
              CardSurchargeEligibilityResult.Ineligible
            }
          is PresentAtLocations.AllLocations -> CardSurchargeEligibilityResult.Eligible(surchargeSettings)
        }
      }
    }
  }
}
