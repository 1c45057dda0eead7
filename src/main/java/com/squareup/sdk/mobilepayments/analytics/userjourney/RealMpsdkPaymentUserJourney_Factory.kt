/*
 * Dagger factory for RealMpsdkPaymentUserJourney. Each get() fetches a UserJourneyTracker from the
 * held Provider and passes it to newInstance, which calls the constructor. As a result, every
 * get() produces a separate journey object with its own tracer built around the tracker it
 * received.
 */
package com.squareup.sdk.mobilepayments.analytics.userjourney

import dagger.internal.Factory
import dagger.internal.Provider
import com.squareup.userjourney.UserJourneyTracker

public class RealMpsdkPaymentUserJourney_Factory private constructor(
  private val userJourneyTracerProvider: Provider<UserJourneyTracker>,
) : Factory<RealMpsdkPaymentUserJourney> {
  public override fun `get`(): RealMpsdkPaymentUserJourney =
      newInstance(userJourneyTracerProvider.`get`())

  public companion object {
    @JvmStatic
    public fun
        create(userJourneyTracerProvider: Provider<UserJourneyTracker>): RealMpsdkPaymentUserJourney_Factory
        = RealMpsdkPaymentUserJourney_Factory(userJourneyTracerProvider)

    @JvmStatic
    public fun newInstance(userJourneyTracerProvider: UserJourneyTracker):
        RealMpsdkPaymentUserJourney = RealMpsdkPaymentUserJourney(userJourneyTracerProvider)
  }
}
