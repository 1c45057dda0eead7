package com.squareup.sdk.mobilepayments.payment.manager


/**
 * A signal to be recorded on the payment user journey: a friction, a
 * frustration, or nothing.
 */
internal sealed interface PaymentJourneySignal {
  /**
   * Add a friction with the given value (e.g. `MpsdkPayment.Friction.*`).
   */
  data class Friction(val value: String) : PaymentJourneySignal

  /**
   * Add a frustration with the given value (e.g.
   * `MpsdkPayment.Frustration.*`).
   */
  data class Frustration(val value: String) : PaymentJourneySignal

  /** Record nothing — the case produces no journey signal. */
  data object None : PaymentJourneySignal
}
