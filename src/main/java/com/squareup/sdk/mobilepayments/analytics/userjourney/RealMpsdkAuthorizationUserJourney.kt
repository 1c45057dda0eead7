package com.squareup.sdk.mobilepayments.analytics.userjourney

import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkAuthorizationUserJourney.AuthorizationFrictionSignal
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkAuthorizationUserJourney.AuthorizationFrustrationSignal
import com.squareup.userjourney.JourneyStarter
import com.squareup.userjourney.RealJourneyTracer
import com.squareup.userjourney.UserJourneyTracker
import javax.inject.Inject
import unnamed.Failed
import unnamed.JourneyConfig
import unnamed.Succeeded
import unnamed.UserCanceled
import unnamed.UserJourneyStarter

/**
 * The tracer is always a JourneyStarter, so the casts in each method cannot fail.
 */
public class RealMpsdkAuthorizationUserJourney @Inject constructor(
  userJourneyTracerProvider: UserJourneyTracker,
) : MpsdkAuthorizationUserJourney {
  // Tracer bound to this journey's name and the provider's tracker.
  private val tracer: UserJourneyStarter =
      userJourneyTracerProvider.let { tracker ->
        JourneyStarter(
            RealJourneyTracer(JourneyConfig(MpsdkAuthorizationUserJourney.name), tracker, tracker.repository)
        )
      }

  /**
   * Only start acts on the starter itself. Every other method acts on the wrapped tracer.
   */
  public override fun start() {
    (tracer as JourneyStarter).startJourney()
  }

  public override fun cancel() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(UserCanceled)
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
    (tracer as JourneyStarter).journeyTracer.finishJourney(Failed)
  }

  public override fun succeed() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(Succeeded)
  }
}
