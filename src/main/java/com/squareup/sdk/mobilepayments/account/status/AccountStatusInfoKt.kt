/*
 * Holds one shared placeholder AccountStatusInfo that carries no server data, with empty feature
 * maps and empty gift card lists.
 */
@file:JvmName("AccountStatusInfoKt")

package com.squareup.sdk.mobilepayments.account.status

/**
 * Location id -1, empty strings and false flags fill the non-null fields, including the
 * transaction limits and EBT.
 */
internal val UNSET_ACCOUNT_STATUS = AccountStatusInfo(
  serverTime = null,
  storeAndForwardKey = null,
  storeAndForwardUserCredential = null,
  features = emptyMap(),
  readerFwFeatures = emptyMap(),
  libcardreaderFeatures = emptyMap(),
  giftCards = GiftCardsStatusInfo(emptyList(), emptyList()),
  transactionLimits = TransactionLimits(false, ""),
  merchantLocationInfo = MerchantLocationInfo(-1, "", "", "", "", null),
  accountPreferences = AccountPreferences(isEbtEnabledForUnit = false),
  merchantCountry = MerchantCountry(""),
  maybePersonToken = null
)
