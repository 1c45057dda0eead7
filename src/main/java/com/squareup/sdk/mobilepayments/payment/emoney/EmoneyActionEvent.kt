/*
 * Defines the closed set of Emoney analytics events. Each nested data class passes one of the
 * companion's fixed action names up to MobilePaymentsSdkEs1Event and carries its own detail
 * fields. The private constructor means only these nested types can extend it.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * A wrapper class with all possible actions taken related to Emoney.
 */
internal sealed class EmoneyActionEvent private constructor(action: String) :
    MobilePaymentsSdkEs1Event(action) {

  data class EmoneyStateTransitionEvent(
      val previous_state: String,
      val new_state: String,
      val transition_reason: String
  ) : EmoneyActionEvent(STATE_TRANSITION_EVENT) {
    /**
     * Replaces the generated data-class text with the label StateTransitionEvent and camelCase
     * keys.
     */
    override fun toString(): String =
        "StateTransitionEvent[previousState=$previous_state, newState=$new_state, " +
            "transitionReason=$transition_reason]"
  }

  data class EmoneyNoActionEvent(
      val source_call: String,
      val state: String,
      val event: String
  ) : EmoneyActionEvent(NO_ACTION_EVENT) {
    override fun toString(): String =
        "NoActionEvent[sourceCall=$source_call, state=$state, event=$event]"
  }

  data class EmoneyAuthDataEvent(val state: String) : EmoneyActionEvent(EMONEY_AUTH_DATA_EVENT) {
    override fun toString(): String = "EmoneyAuthDataEvent[state=$state]"
  }

  /**
   * The action names are private, so a caller can pick one only by choosing a subclass.
   */
  companion object {
    private const val STATE_TRANSITION_EVENT = "Reader SDK State Transition"
    private const val NO_ACTION_EVENT = "Reader SDK No Action Event"
    private const val EMONEY_AUTH_DATA_EVENT = "Emoney Authorization Request"
  }
}
