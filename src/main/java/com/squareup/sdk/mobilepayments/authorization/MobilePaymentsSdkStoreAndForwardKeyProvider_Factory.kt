/*
 * Dagger factory that builds MobilePaymentsSdkStoreAndForwardKeyProvider from a provider of the
 * authentication holder. create only stores the provider. Each get call resolves the provider and
 * passes the holder to newInstance, so every call returns a new instance rather than a shared one.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.internal.Factory
import dagger.internal.Provider

internal class MobilePaymentsSdkStoreAndForwardKeyProvider_Factory private constructor(
  private val authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>,
) : Factory<MobilePaymentsSdkStoreAndForwardKeyProvider> {
  override fun `get`(): MobilePaymentsSdkStoreAndForwardKeyProvider =
      newInstance(authHolder.get())

  public companion object {
    @JvmStatic
    public fun create(authHolder: Provider<MobilePaymentsSdkAuthenticationHolder>):
        MobilePaymentsSdkStoreAndForwardKeyProvider_Factory =
        MobilePaymentsSdkStoreAndForwardKeyProvider_Factory(authHolder)

    @JvmStatic
    public fun newInstance(authHolder: MobilePaymentsSdkAuthenticationHolder):
        MobilePaymentsSdkStoreAndForwardKeyProvider =
        MobilePaymentsSdkStoreAndForwardKeyProvider(authHolder)
  }
}
