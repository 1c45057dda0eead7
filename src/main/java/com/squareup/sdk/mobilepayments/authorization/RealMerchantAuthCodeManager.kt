/*
 * Caches an auth code generator built from the merchant key and drops it when the key's master key
 * id changes. getAuthCodeGenerator first refreshes the stored key through updateMerchantKey, then
 * returns the cached generator unless its key adapter reports it expired, otherwise building a new
 * one. Both fields are shared state, read and written only under the synchronized entry point.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo.MerchantKey
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkBadMerchantKey
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkInvalidMerchantKey
import java.security.InvalidKeyException
import javax.inject.Inject
import javax.inject.Provider
import okio.ByteString.Companion.decodeBase64
import unnamed.KeyProvider
import unnamed.MerchantKeyAuthCodeGenerator
import unnamed.UpdateSerializer

/**
 * Keeps an auth code generator for the current merchant key and rebuilds it when the key changes or expires.
 */
class RealMerchantAuthCodeManager @Inject constructor(
  private val analytics: MobilePaymentsSdkAnalytics,
  @MerchantKeyProvider val merchantKeyProvider: Provider<MerchantKey>
) : MerchantAuthCodeManager {

  /**
   * This is the last key that was accepted. It stays when the provider later returns null or an
   * empty raw key, so the earlier generator keeps being used.
   */
  private var merchantKey: MerchantKey? = null
  private var authCodeGenerator: UpdateSerializer? = null

  @Synchronized
  @Throws(InvalidKeyException::class)
  override fun getAuthCodeGenerator(): UpdateSerializer? {
    updateMerchantKey()
    val currentGenerator = authCodeGenerator
    if (currentGenerator != null) {
      // Expiry is checked through the key adapter the generator was built with.
      val keyedGenerator = currentGenerator
      val keyAdapter = keyedGenerator.keyProvider as KeyProvider
      // Generators built here use MERCHANT_KEY_ADAPTER, whose isExpired returns false, so a cached
      // generator that isn't null is returned on every call.
      if (!keyAdapter.isExpired(keyedGenerator.key)) {
        return authCodeGenerator
      }
    }
    authCodeGenerator = null
    if (merchantKey != null) {
      authCodeGenerator = MerchantKeyAuthCodeGenerator(merchantKey!!, MERCHANT_KEY_ADAPTER)
    } else {
      analytics.logEvent(MobilePaymentsSdkInvalidMerchantKey)
    }
    return authCodeGenerator
  }

  private fun updateMerchantKey() {
    val updatedMerchantKey = merchantKeyProvider.get()
    if (updatedMerchantKey == null) {
      analytics.logEvent(MobilePaymentsSdkInvalidMerchantKey)
      return
    }
    if (updatedMerchantKey.rawKey!!.isEmpty()) {
      analytics.logEvent(MobilePaymentsSdkBadMerchantKey)
      return
    }
    // Keys are compared only by masterKeyId. A key with id 7 followed by another with id 7 keeps
    // the first key and its generator, while a key with id 8 replaces both.
    if (merchantKey == null ||
      updatedMerchantKey.masterKeyId != merchantKey!!.masterKeyId
    ) {
      merchantKey = updatedMerchantKey
      authCodeGenerator = null
    }
  }

  companion object {
    private val MERCHANT_KEY_ADAPTER: KeyProvider = object : KeyProvider {
      override fun getRawKey(appKey: Any?): ByteArray {
        // If rawKey isn't valid base64, decodeBase64 returns null and the !! throws.
        return (appKey as MerchantKey).rawKey.decodeBase64()!!.toByteArray()
      }

      override fun getKeyId(appKey: Any?): String? {
        return null
      }

      override fun isExpired(appKey: Any?): Boolean {
        return false
      }
    }
  }
}
