package com.squareup.sdk.mobilepayments.account.status

import com.squareup.settings.server.Features.Feature
import unnamed.QueueBertStoreAndForwardKey
import unnamed.QueueBertUserCredential

/**
 * Contains all information collected about the current account and the specified
 * location.
 *
 * @property serverTime The time as reported by the server
 * @property storeAndForwardKey Store and forward key. Can be null.
 * @property storeAndForwardUserCredential Store and forward user credential. Can be null.
 * @property features Map of Square feature flags
 * @property readerFwFeatures Map of reader firmware feature flags
 * @property libcardreaderFeatures Map of libcardreader feature flags
 * @property giftCards Information about the gift cards for the current location.
 * @property transactionLimits Information about the transaction limits for the current location.
 * @property merchantLocationInfo Information about the current location.
 * @property accountPreferences Information about the account-level preferences of the merchant.
 * @property merchantCountry The country of the current merchant
 * @property maybePersonToken The token assigned to a person, if any.
 */
data class AccountStatusInfo(
  val serverTime: String?,
  val storeAndForwardKey: QueueBertStoreAndForwardKey?,
  val storeAndForwardUserCredential: QueueBertUserCredential?,
  val features: Map<Feature, Boolean>?,
  val readerFwFeatures: Map<String, Boolean>?,
  val libcardreaderFeatures: Map<String, Boolean>?,
  val giftCards: GiftCardsStatusInfo,
  val transactionLimits: TransactionLimits,
  val merchantLocationInfo: MerchantLocationInfo,
  val accountPreferences: AccountPreferences?,
  val merchantCountry: MerchantCountry?,
  val maybePersonToken: String?
)
