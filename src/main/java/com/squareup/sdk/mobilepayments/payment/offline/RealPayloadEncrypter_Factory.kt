/*
 * Dagger factory that builds RealPayloadEncrypter from providers: create stores the four
 * providers, and get builds a new instance from them on each call.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.authorization.MerchantAuthCodeManager
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.DataSource3

internal class RealPayloadEncrypter_Factory private constructor(
  private val paymentPayloadToRequestConverter: Provider<PaymentPayloadToRequestConverter>,
  private val authCodeManager: Provider<MerchantAuthCodeManager>,
  private val encrypter: Provider<DataSource3>,
  private val encryptionKeyProvider: Provider<String?>
) : Factory<RealPayloadEncrypter> {
  /**
   * The converter, auth code manager and encrypter are resolved here, but the encryption key
   * provider is passed unresolved, so the token is read later, on each encryptPayload call.
   */
  override fun `get`(): RealPayloadEncrypter = newInstance(paymentPayloadToRequestConverter.get(),
      authCodeManager.get(), encrypter.get(), encryptionKeyProvider)

  public companion object {
    @JvmStatic
    public fun create(
      paymentPayloadToRequestConverter: Provider<PaymentPayloadToRequestConverter>,
      authCodeManager: Provider<MerchantAuthCodeManager>,
      encrypter: Provider<DataSource3>,
      encryptionKeyProvider: Provider<String?>
    ): RealPayloadEncrypter_Factory = RealPayloadEncrypter_Factory(paymentPayloadToRequestConverter,
        authCodeManager, encrypter, encryptionKeyProvider)

    // Builds an instance directly from dependencies that are already resolved; get delegates here.
    @JvmStatic
    public fun newInstance(
      paymentPayloadToRequestConverter: PaymentPayloadToRequestConverter,
      authCodeManager: MerchantAuthCodeManager,
      encrypter: DataSource3,
      encryptionKeyProvider: Provider<String?>
    ): RealPayloadEncrypter = RealPayloadEncrypter(paymentPayloadToRequestConverter, authCodeManager,
        encrypter, encryptionKeyProvider)
  }
}
