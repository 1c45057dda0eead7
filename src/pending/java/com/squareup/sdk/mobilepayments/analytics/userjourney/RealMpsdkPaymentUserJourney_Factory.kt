package com.squareup.sdk.mobilepayments.analytics.userjourney

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.UserJourneyTrackerProvider

/**
 * Each get() pulls the tracker provider again and builds a new journey, so every instance gets its
 * own tracer.
 */
public class RealMpsdkPaymentUserJourney_Factory private constructor(
  private val userJourneyTracerProvider: Provider<UserJourneyTrackerProvider>,
) : Factory<RealMpsdkPaymentUserJourney> {
  public override fun `get`(): RealMpsdkPaymentUserJourney =
      newInstance(userJourneyTracerProvider.`get`())

  public companion object {
    @JvmStatic
    public fun
        create(userJourneyTracerProvider: Provider<UserJourneyTrackerProvider>): RealMpsdkPaymentUserJourney_Factory
        = RealMpsdkPaymentUserJourney_Factory(userJourneyTracerProvider)

    // Builds directly from a provider that is already resolved.
    @JvmStatic
    public fun newInstance(userJourneyTracerProvider: UserJourneyTrackerProvider):
        RealMpsdkPaymentUserJourney = RealMpsdkPaymentUserJourney(userJourneyTracerProvider)
  }
}
