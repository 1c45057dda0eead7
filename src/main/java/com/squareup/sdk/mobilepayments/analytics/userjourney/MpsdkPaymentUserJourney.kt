package com.squareup.sdk.mobilepayments.analytics.userjourney

/**
 * Lifecycle of one payment journey (`MpsdkPayment`): start opens it with a variant, friction and frustration signals
 * may be added as the plain strings of `MpsdkPayment.Friction` and `MpsdkPayment.Frustration`, and cancel, fail or
 * succeed finish it. Written from its callers (the payment manager, the orchestrator, the journey signal mapper) and
 * from `RealMpsdkPaymentUserJourney`, which implements it.
 */
public interface MpsdkPaymentUserJourney {
  public fun start(variant: String)

  public fun cancel()

  public fun addFriction(friction: String)

  public fun addFrustration(frustration: String)

  public fun fail()

  public fun succeed()
}
