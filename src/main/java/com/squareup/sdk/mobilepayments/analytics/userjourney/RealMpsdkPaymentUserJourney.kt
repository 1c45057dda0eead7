/*
 * Reports the payment journey through a tracer built once per instance. The tracer is a
 * JourneyStarter wrapping a RealJourneyTracer configured with MpsdkPayment.name and the injected
 * tracker. start begins the journey and then sets its variant. The other methods forward signals,
 * or an outcome of UserCanceled, Failed or Succeeded, to the wrapped tracer.
 */
package com.squareup.sdk.mobilepayments.analytics.userjourney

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
 * The JourneyStarter casts below always succeed.
 */
public class RealMpsdkPaymentUserJourney @Inject constructor(
  userJourneyTracerProvider: UserJourneyTracker,
) : MpsdkPaymentUserJourney {
  // Tracer bound to this journey's name and the provider's tracker.
  private val tracer: UserJourneyStarter =
      userJourneyTracerProvider.let { tracker ->
        JourneyStarter(RealJourneyTracer(JourneyConfig(MpsdkPayment.name), tracker, tracker.repository))
      }

  /**
   * The variant is a free string such as MpsdkPayment.Variant.ONLINE, and it is set only after
   * startJourney returns.
   */
  public override fun start(variant: String) {
    val starter = tracer as JourneyStarter
    starter.startJourney()
    starter.journeyTracer.setVariant(variant)
  }

  public override fun cancel() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(UserCanceled)
  }

  /**
   * The friction string is forwarded unchecked; MpsdkPayment.Friction holds names such as
   * "network-error".
   */
  public override fun addFriction(friction: String) {
    (tracer as JourneyStarter).journeyTracer.addFrictionSignal(friction)
  }

  public override fun addFrustration(frustration: String) {
    (tracer as JourneyStarter).journeyTracer.addFrustrationSignal(frustration)
  }

  public override fun fail() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(Failed)
  }

  public override fun succeed() {
    (tracer as JourneyStarter).journeyTracer.finishJourney(Succeeded)
  }
}
