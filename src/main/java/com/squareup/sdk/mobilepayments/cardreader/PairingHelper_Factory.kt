/*
 * Supplies PairingHelper instances for dependency injection: the factory keeps providers for
 * analytics and the location service, and get() resolves both and passes them to newInstance,
 * which calls the two-argument constructor so retry delays run on the computation scheduler.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.auth.LocationService
import dagger.internal.Factory
import dagger.internal.Provider

internal class PairingHelper_Factory private constructor(
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
  private val locationService: Provider<LocationService>,
) : Factory<PairingHelper> {
  /**
   * Each call builds a separate PairingHelper, so attempt counters and refreshInProgress are not
   * shared between results.
   */
  public override fun `get`(): PairingHelper =
      newInstance(analytics.`get`(), locationService.`get`())

  public companion object {
    @JvmStatic
    public fun create(analytics: Provider<MobilePaymentsSdkAnalytics>,
        locationService: Provider<LocationService>): PairingHelper_Factory =
        PairingHelper_Factory(analytics, locationService)

    @JvmStatic
    public fun newInstance(analytics: MobilePaymentsSdkAnalytics, locationService: LocationService):
        PairingHelper = PairingHelper(analytics, locationService)
  }
}
