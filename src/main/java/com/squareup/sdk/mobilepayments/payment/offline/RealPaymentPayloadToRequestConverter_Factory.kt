/*
 * Dagger factory for RealPaymentPayloadToRequestConverter: create stores three providers, and get
 * builds a new converter from them on each call.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.HeadersProvider
import unnamed.QueueBertUserCredential as StoreAndForwardUserCredential

internal class RealPaymentPayloadToRequestConverter_Factory private constructor(
  private val oAuthTokenProvider: Provider<String?>,
  private val userCredentialProvider: Provider<StoreAndForwardUserCredential?>,
  private val headers: Provider<HeadersProvider>
) : Factory<RealPaymentPayloadToRequestConverter> {
  /**
   * Only headers is resolved here, while the token and credential providers are passed unresolved
   * so that getPaymentRequest reads current values on each call.
   */
  override fun `get`(): RealPaymentPayloadToRequestConverter =
      newInstance(oAuthTokenProvider, userCredentialProvider, headers.get())

  public companion object {
    @JvmStatic
    public fun create(
      oAuthTokenProvider: Provider<String?>,
      userCredentialProvider: Provider<StoreAndForwardUserCredential?>,
      headers: Provider<HeadersProvider>
    ): RealPaymentPayloadToRequestConverter_Factory =
        RealPaymentPayloadToRequestConverter_Factory(oAuthTokenProvider, userCredentialProvider,
            headers)

    // Builds a converter directly from the given dependencies; get delegates here.
    @JvmStatic
    public fun newInstance(
      oAuthTokenProvider: Provider<String?>,
      userCredentialProvider: Provider<StoreAndForwardUserCredential?>,
      headers: HeadersProvider
    ): RealPaymentPayloadToRequestConverter = RealPaymentPayloadToRequestConverter(oAuthTokenProvider,
        userCredentialProvider, headers)
  }
}
