package com.squareup.sdk.mobilepayments.payment.surcharge

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Event related to card surcharge actions.
 */
sealed class CardSurchargeActionEvent(eventValue: String) :
  MobilePaymentsSdkEs1Event(eventValue) {

  /**
   * These strings are the eventValue each subclass passes to MobilePaymentsSdkEs1Event. Each
   * string is used by exactly one subclass. Because they are private, only this sealed hierarchy
   * can emit them. Editing a string changes the value of every later instance of that subclass, so
   * events recorded before and after the edit no longer share a value.
   */
  companion object {
    private const val CARD_SURCHARGE_FOUND = "Card Surcharge Found"
    private const val CARD_SURCHARGE_NOT_FOUND = "Card Surcharge Not Found"
    private const val NO_CARD_SURCHARGE_SETTINGS_TO_CALCULATE =
      "No Card Surcharge Settings To Calculate"
    /**
     * The value passed on is this literal text, not the constant's name, and the text reads
     * "Setting Provider". Renaming the constant leaves the value unchanged, and editing the text
     * changes it.
     */
    private const val CARD_SURCHARGE_SETTINGS_PROVIDER_INITIALIZED =
      "Card Surcharge Setting Provider Initialized"
    private const val CARD_SURCHARGE_SETTINGS_PROVIDER_EXITED =
      "Card Surcharge Setting Provider Exited"
    private const val CARD_SURCHARGE_SETTINGS_UPDATED = "Card Surcharge Settings Updated"
    /**
     * Location, merchant and country each have their own value. The detail that differs between
     * instances, such as the location ID or country code, is held in the subclass properties, not
     * in this string.
     */
    private const val CARD_SURCHARGE_NOT_ENABLED_AT_LOCATION =
      "Card Surcharge Not Enabled At Location"
    private const val CARD_SURCHARGE_NOT_ENABLED_FOR_MERCHANT =
      "Card Surcharge Not Enabled For Merchant"
    private const val CARD_SURCHARGE_NOT_SUPPORTED_IN_COUNTRY =
      "Card Surcharge Not Supported In Country"
    /**
     * Failure, success and retry are three separate values. The failure reason and the attempt
     * number are carried by the subclass properties, so this string is the same for every failure.
     */
    private const val LIST_CATALOG_OBJECTS_FAILURE = "List Catalog Objects Failure"
    private const val LIST_CATALOG_OBJECTS_SUCCESS = "List Catalog Objects Success"
    /**
     * As with the others, the literal text is the value, so the trailing "Event" is part of it.
     */
    private const val LIST_CATALOG_OBJECTS_RETRY_EVENT = "List Catalog Objects Retry Event"
    private const val CALCULATE_SURCHARGE_SUCCESS = "Calculate Surcharge Success"
  }

  /**
   * Event indicating a card surcharge was found.
   */
  data class CardSurchargeFoundEvent(
    val surchargeRate: String,
    val taxability: String,
    val presentAtLocations: String,
  ) : CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_FOUND)

  /**
   * Event indicating a card surcharge was not found.
   */
  data object CardSurchargeNotFoundEvent :
    CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_NOT_FOUND)

  /**
   * Event indicating that there are no card surcharge settings to calculate with.
   */
  data object NoCardSurchargeSettingsToCalculateEvent :
    CardSurchargeActionEvent(eventValue = NO_CARD_SURCHARGE_SETTINGS_TO_CALCULATE)

  /**
   * Event indicating that the CardSurchargeSettingsProvider is initialized.
   */
  data object CardSurchargeSettingsProviderInitializedEvent :
    CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_SETTINGS_PROVIDER_INITIALIZED)

  /**
   * Event indicating that the CardSurchargeSettingsProvider exits.
   */
  data object CardSurchargeSettingsProviderExitedEvent :
    CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_SETTINGS_PROVIDER_EXITED)

  /**
   * Event indicating that the card surcharge settings were updated.
   *
   * @property cardSurchargePresent Whether card surcharge is present or not.
   */
  data class CardSurchargeSettingsUpdatedEvent(
    val cardSurchargePresent: Boolean
  ) : CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_SETTINGS_UPDATED)

  /**
   * Event indicating that the card surcharge is not enabled at a location.
   *
   * @property locationId The location ID.
   * @property surchargeLocationIds The surcharge location IDs.
   */
  data class CardSurchargeNotEnabledAtLocationEvent(
    val locationId: String,
    val surchargeLocationIds: List<String>
  ) : CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_NOT_ENABLED_AT_LOCATION)

  /**
   * Event indicating that the card surcharge is not enabled for merchant.
   *
   * @property merchantToken The merchant token.
   */
  data class CardSurchargeNotEnabledForMerchantEvent(val merchantToken: String) :
    CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_NOT_ENABLED_FOR_MERCHANT)

  /**
   * Event indicating that the card surcharge is not supported in country.
   *
   * @property countryCode The country code.
   */
  data class CardSurchargeNotSupportedInCountryEvent(val countryCode: String) :
    CardSurchargeActionEvent(eventValue = CARD_SURCHARGE_NOT_SUPPORTED_IN_COUNTRY)

  /**
   * Event indicating that ListCatalogObjects call is successful.
   */
  data object ListCatalogObjectsSuccessEvent :
    CardSurchargeActionEvent(eventValue = LIST_CATALOG_OBJECTS_SUCCESS)

  /**
   * Event indicating that ListCatalogObjects call is failed.
   *
   * @property reason The failure reason.
   */
  data class ListCatalogObjectsFailureEvent(val reason: String) :
    CardSurchargeActionEvent(eventValue = LIST_CATALOG_OBJECTS_FAILURE)

  /**
   * Event indicating that we will retry ListCatalogObjects.
   *
   * @property attemptNumber The number of attempt.
   */
  data class ListCatalogObjectsRetryEvent(val attemptNumber: Int) :
    CardSurchargeActionEvent(eventValue = LIST_CATALOG_OBJECTS_RETRY_EVENT)

  /**
   * Event indicating that CalculateSurcharge call is successful.
   *
   * @property cardSurchargeMoney The card surcharge amount.
   * @property additionalAmountMoney The additional amount.
   * @property currencyCode The currency code.
   */
  data class CalculateSurchargeSuccessEvent(
    val cardSurchargeMoney: Long,
    val additionalAmountMoney: Long,
    val currencyCode: String
  ) : CardSurchargeActionEvent(eventValue = CALCULATE_SURCHARGE_SUCCESS)

}
