/*
 * Supplies buyer-facing locales from a feature flag that holds comma-separated language tags,
 * keeping only the locales the JVM lists as available.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import java.util.Locale

import javax.inject.Inject

import unnamed.BackoffPolicy2
import unnamed.ConfigEntry
import unnamed.FeatureFlagsClient

class RealBuyerLanguageProvider @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : BuyerLanguageProvider {

  /**
   * Read once per instance and reused on every lookup.
   */
  private val availableLocales = Locale.getAvailableLocales()

  override fun getBuyerLocales(): List<Locale> {
    // A value that is not a String throws ClassCastException. For example, "en-US,fr-CA" yields
    // both locales if they are available, and a blank value yields an empty list.
    val onCommaSeparatedLocales = featureFlagsClient.flowFor(BuyerLanguagesFlag).value as String
    return if (onCommaSeparatedLocales.isBlank()) {
      emptyList()
    } else {
      onCommaSeparatedLocales.split(",")
          .map { hyphenLanguage -> Locale.forLanguageTag(hyphenLanguage) }
          .filter { locale -> locale in availableLocales }
    }
  }

  object BuyerLanguagesFlag :
    ConfigEntry("mpsdk-buyer-languages-for-country", BackoffPolicy2(), "", 24)
}
