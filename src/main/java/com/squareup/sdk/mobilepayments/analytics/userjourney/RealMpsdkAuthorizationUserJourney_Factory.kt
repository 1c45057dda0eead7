/*
 * Dagger factory for RealMpsdkAuthorizationUserJourney. Each get() asks the held Provider for a
 * UserJourneyTracker and hands it to newInstance, which runs the constructor. Because of that,
 * every get() yields a separate journey object with its own tracer built around the tracker it
 * received.
 */
package com.squareup.sdk.mobilepayments.analytics.userjourney

import dagger.internal.Factory
import dagger.internal.Provider
import com.squareup.userjourney.UserJourneyTracker

public class RealMpsdkAuthorizationUserJourney_Factory private constructor(
  private val userJourneyTracerProvider: Provider<UserJourneyTracker>,
) : Factory<RealMpsdkAuthorizationUserJourney> {
  public override fun `get`(): RealMpsdkAuthorizationUserJourney =
      newInstance(userJourneyTracerProvider.`get`())

  public companion object {
    @JvmStatic
    public fun
        create(userJourneyTracerProvider: Provider<UserJourneyTracker>): RealMpsdkAuthorizationUserJourney_Factory
        = RealMpsdkAuthorizationUserJourney_Factory(userJourneyTracerProvider)

    @JvmStatic
    public fun newInstance(userJourneyTracerProvider: UserJourneyTracker):
        RealMpsdkAuthorizationUserJourney
        = RealMpsdkAuthorizationUserJourney(userJourneyTracerProvider)
  }
}
