/*
 * Supplies account-derived values to the Dagger graph, each read from the latest account status in
 * MobilePaymentsSdkAuthenticationHolder at the moment it is injected. When no status is stored,
 * preferences and country fall back to UNSET_ACCOUNT_STATUS, the encryption key falls back to an
 * empty string, and the merchant key and credential are null. The country code and
 * store-and-forward providers are built from other injected values, so they see those values as
 * they were when each provider was created.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.CountryCode
import com.squareup.sdk.mobilepayments.account.status.AccountPreferences
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.UNSET_ACCOUNT_STATUS
import com.squareup.sdk.mobilepayments.authorization.MerchantKeyProvider
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.OAuthTokenPII
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator
import com.squareup.sdk.mobilepayments.authorization.StoreAndForwardUserCredentialProvider
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.shared.ManualEntryEncryptionKey
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import unnamed.CountryCodeProvider
import unnamed.QueueBertUserCredential
import unnamed.StoreAndForwardSettings
import unnamed.StoreAndForwardSettingsProvider

@Module
internal object MobilePaymentsSdkAuthorizationModule {

  @Provides
  @MerchantKeyProvider
  fun provideMerchantKey(
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder
  ): MerchantLocationInfo.MerchantKey? {
    return authenticationHolder.lastAccountStatusInfo()?.merchantLocationInfo?.merchantKey
  }

  @Provides
  fun providePreferences(
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder
  ): AccountPreferences {
    // This fallback needs UNSET_ACCOUNT_STATUS to carry non-null preferences, because the !!
    // throws a NullPointerException otherwise.
    return authenticationHolder.lastAccountStatusInfo()?.accountPreferences
      ?: UNSET_ACCOUNT_STATUS.accountPreferences!!
  }

  @Provides
  fun provideMerchantCountry(
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder
  ): MerchantCountry {
    // As with preferences, the !! needs UNSET_ACCOUNT_STATUS to hold a country.
    return authenticationHolder.lastAccountStatusInfo()?.merchantCountry
      ?: UNSET_ACCOUNT_STATUS.merchantCountry!!
  }

  @Provides
  @ManualEntryEncryptionKey
  fun provideManualEntryEncryptionKey(
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder
  ): String {
    return authenticationHolder.lastAccountStatusInfo()?.storeAndForwardKey
      ?.bletchleyKeyId ?: ""
  }

  @Provides
  @StoreAndForwardUserCredentialProvider
  fun provideStoreAndForwardUserCredential(
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder
  ): QueueBertUserCredential? {
    return authenticationHolder.lastAccountStatusInfo()?.storeAndForwardUserCredential
  }

  @OAuthTokenPII
  @Provides
  fun oAuthToken(
    authenticator: RealMobilePaymentsSdkAuthenticator,
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder,
  ): String {
    // A token kept by the holder wins, and the authenticator's temporary token is used only when
    // the holder returns null.
    return authenticationHolder.getOAuthTokenPII() ?: authenticator.temporaryOAuthTokenPII
  }

  @Provides
  fun sessionToken(
    authenticator: RealMobilePaymentsSdkAuthenticator,
    authenticationHolder: MobilePaymentsSdkAuthenticationHolder,
  ): String {
    // This delegates to oAuthToken, so the session token and the OAuth token are always the same
    // string.
    return oAuthToken(authenticator, authenticationHolder)
  }

  @Provides
  fun provideMerchantCountryCodeProvider(merchantCountry: MerchantCountry): CountryCodeProvider {
    return object : CountryCodeProvider {
      override fun getCountryCode(): CountryCode {
        // merchantCountry is fixed when this provider is built, but its country text is parsed
        // again on every call. Text that CountryCode.parse cannot read yields CountryCode.US.
        return CountryCode.parse(merchantCountry.country) ?: CountryCode.US
      }
    }
  }

  @Provides
  fun provideCardreaderStoreAndForwardSettings(
    offlineFeatures: OfflineFeatures,
  ): StoreAndForwardSettingsProvider {
    return object : StoreAndForwardSettingsProvider {
      /**
       * Each read builds a fresh object from offlineFeatures.enabled at that moment, so it can
       * differ from the single value the settings flow emits.
       */
      override val currentSettings: StoreAndForwardSettings
        get() = StoreAndForwardSettings(
          offlineFeatures.enabled
        )

      // Emits only the settings taken when this provider is created.
      override val settings: Flow<StoreAndForwardSettings> = flowOf(currentSettings)
    }
  }
}
