/*
 * Builds FeatureFlagPaymentHealthStatusService for injection. Each get() pulls OfflineFeatures
 * from the stored provider and constructs a new service instance.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

public class FeatureFlagPaymentHealthStatusService_Factory private constructor(
  private val offlineFeatures: Provider<OfflineFeatures>,
) : Factory<FeatureFlagPaymentHealthStatusService> {
  public override fun `get`(): FeatureFlagPaymentHealthStatusService =
      newInstance(offlineFeatures.get())

  public companion object {
    // create only stores the provider, and nothing is resolved until get() is called.
    @JvmStatic
    public fun create(offlineFeatures: Provider<OfflineFeatures>):
        FeatureFlagPaymentHealthStatusService_Factory =
        FeatureFlagPaymentHealthStatusService_Factory(offlineFeatures)

    // Builds the service directly from an already-resolved OfflineFeatures.
    @JvmStatic
    public fun newInstance(offlineFeatures: OfflineFeatures): FeatureFlagPaymentHealthStatusService
        = FeatureFlagPaymentHealthStatusService(offlineFeatures)
  }
}
