/*
 * Dagger factory for RealAuthorizationManager that holds one provider per constructor dependency.
 * create only captures the three providers. Each get call resolves all three at that moment and
 * passes them to newInstance, which calls the constructor directly. As a result, every get returns
 * a separate manager built from whatever the providers currently supply.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import dagger.internal.Factory
import dagger.internal.Provider

class RealAuthorizationManager_Factory private constructor(
  private val authenticator: Provider<MobilePaymentsSdkAuthenticator>,
  private val uiHandler: Provider<MessagePoster>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<RealAuthorizationManager> {
  /**
   * Providers are resolved in constructor order: authenticator, UI handler, analytics.
   */
  override fun `get`(): RealAuthorizationManager =
      newInstance(authenticator.get(), uiHandler.get(), analytics.get())

  public companion object {
    @JvmStatic
    public fun create(
      authenticator: Provider<MobilePaymentsSdkAuthenticator>,
      uiHandler: Provider<MessagePoster>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
    ): RealAuthorizationManager_Factory =
        RealAuthorizationManager_Factory(authenticator, uiHandler, analytics)

    @JvmStatic
    public fun newInstance(
      authenticator: MobilePaymentsSdkAuthenticator,
      uiHandler: MessagePoster,
      analytics: MobilePaymentsSdkAnalytics,
    ): RealAuthorizationManager = RealAuthorizationManager(authenticator, uiHandler, analytics)
  }
}
