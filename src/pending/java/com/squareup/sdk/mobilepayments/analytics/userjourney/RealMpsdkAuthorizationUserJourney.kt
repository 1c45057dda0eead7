package com.squareup.sdk.mobilepayments.analytics.userjourney

import com.squareup.userjourney.JourneyStarter
import com.squareup.userjourney.RealJourneyTracer
import com.squareup.userjourney.RealUserJourneyTrackerProvider
import javax.inject.Inject
import unnamed.CancelledOutcome
import unnamed.FailedOutcome
import unnamed.JourneyTracer
import unnamed.NamedJourney
import unnamed.SucceededOutcome
import unnamed.UserJourneyTrackerProvider

/**
 * The injected provider must be a RealUserJourneyTrackerProvider, or construction throws
 * ClassCastException. The tracer is always a JourneyStarter, so the casts in each method cannot
 * fail.
 */
public class RealMpsdkAuthorizationUserJourney @Inject constructor(
  userJourneyTracerProvider: UserJourneyTrackerProvider,
) : MpsdkAuthorizationUserJourney {
  // Tracer bound to this journey's name and the provider's tracker.
  private val tracer: JourneyTracer =
      (userJourneyTracerProvider as RealUserJourneyTrackerProvider).let { provider ->
        JourneyStarter(
            RealJourneyTracer(NamedJourney(MpsdkAuthorizationUserJourney.name), provider, provider.tracker)
        )
      }

  /**
   * Only start acts on the starter itself. Every other method acts on the wrapped journeyTracer.
   */
  public override fun start() {
    (tracer as JourneyStarter).startJourney()
  }

  public override fun cancel() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(CancelledOutcome)
  }

  public override fun addFriction(friction: AuthorizationFrictionSignal) {
    // Only the string is forwarded, so the reported signal is the enum's signalName.
    val signalName = friction.signalName
    (tracer as JourneyStarter).journeyTracer.addFrictionSignal(signalName)
  }

  public override fun addFrustration(frustration: AuthorizationFrustrationSignal) {
    val signalName = frustration.signalName
    (tracer as JourneyStarter).journeyTracer.addFrustrationSignal(signalName)
  }

  public override fun fail() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(FailedOutcome)
  }

  public override fun succeed() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(SucceededOutcome)
  }
}
