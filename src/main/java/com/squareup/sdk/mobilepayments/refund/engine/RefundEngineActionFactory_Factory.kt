/*
 * Builds RefundEngineActionFactory objects for dependency injection. create stores two providers,
 * and each get call reads a value from each provider and passes both to newInstance, which calls
 * the constructor.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import dagger.internal.Factory
import dagger.internal.Provider

@Suppress(
  "KotlinUnnecessaryFullyQualifiedName",
  "RemoveRedundantQualifierName"
)
internal class RefundEngineActionFactory_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val base64Encoder: Provider<Base64Encoder>,
) : Factory<RefundEngineActionFactory> {
  /**
   * Every call constructs a new RefundEngineActionFactory, because nothing is cached here.
   */
  public override fun `get`(): RefundEngineActionFactory =
      newInstance(analytics.get(), base64Encoder.get())

  public companion object {
    // JvmStatic lets Java callers call this without going through Companion.
    @JvmStatic
    public fun create(analytics: Provider<MobilePaymentsSdkAnalytics>, base64Encoder:
        Provider<Base64Encoder>): RefundEngineActionFactory_Factory =
        RefundEngineActionFactory_Factory(analytics, base64Encoder)

    // Builds directly from ready values, with no providers involved.
    @JvmStatic
    public fun newInstance(analytics: MobilePaymentsSdkAnalytics, base64Encoder: Base64Encoder):
        RefundEngineActionFactory = RefundEngineActionFactory(analytics, base64Encoder)
  }
}
