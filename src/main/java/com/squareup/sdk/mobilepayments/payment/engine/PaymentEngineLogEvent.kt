/*
 * Defines the payment engine's log events as one sealed hierarchy, in which each event holds its
 * values once and can be turned into two outputs. toEs1Event builds the matching
 * PaymentEngineActionEvent case, and toLogEvent builds the matching log-message class. Each
 * subclass passes its own constructor values to both outputs in the same order, so the two outputs
 * always carry the same data.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.ActionInWrongStateLogEvent
import unnamed.ChargeCardOnFileLogEvent
import unnamed.ChargeHouseAccountLogEvent
import unnamed.ChargeStoredValueLogEvent
import unnamed.ErrorLogEvent
import unnamed.LogMessage as LogEvent2
import unnamed.NfcTimeoutLogEvent
import unnamed.PaymentEngineRenderLogEvent
import unnamed.RetryableNetworkErrorLogEvent
import unnamed.ScaChallengeReceivedLogEvent
import unnamed.VasPaymentResponseLogEvent

/**
 * Sealed, so every event kind is declared in this file and a `when` over it can be exhaustive. The
 * subclasses are data classes, so equality, hashing and copy follow their constructor values.
 */
sealed class PaymentEngineLogEvent : MobilePaymentsSdkLogEventWithEs1 {

  /**
   * Records an action that arrived in a state that does not accept it. Both values are plain
   * strings and are passed through unchanged.
   */
  data class ActionInWrongState(
    val actionName: String,
    val state: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.ActionInWrongState(actionName, state)

    override fun toLogEvent(): LogEvent2 =
      ActionInWrongStateLogEvent(actionName, state)
  }

  /**
   * cardId goes before customerId in both outputs; because both are String, swapping them would
   * still compile.
   */
  data class ChargeCardOnFileEvent(
    val cardId: String,
    val customerId: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.ChargeCardOnFileEvent(cardId, customerId)

    override fun toLogEvent(): LogEvent2 =
      ChargeCardOnFileLogEvent(cardId, customerId)
  }

  /**
   * paymentSourceToken comes first in both outputs, and the same String-order risk applies.
   */
  data class ChargeHouseAccountEvent(
    val paymentSourceToken: String,
    val customerId: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.ChargeHouseAccountEvent(paymentSourceToken, customerId)

    override fun toLogEvent(): LogEvent2 =
      ChargeHouseAccountLogEvent(paymentSourceToken, customerId)
  }

  /**
   * walletIds is forwarded to both outputs as given, including when the list is empty.
   */
  data class ChargeStoredValueEvent(
    val customerId: String,
    val walletIds: List<String>
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.ChargeStoredValueEvent(customerId, walletIds)

    override fun toLogEvent(): LogEvent2 =
      ChargeStoredValueLogEvent(customerId, walletIds)
  }

  /**
   * Carries only a reason, just like RetryableNetworkErrorEvent; the two differ only in the output
   * types they map to.
   */
  data class ErrorEvent(
    val reason: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.ErrorEvent(reason)

    override fun toLogEvent(): LogEvent2 =
      ErrorLogEvent(reason)
  }

  /**
   * The state string is forwarded as is; nothing here checks its contents.
   */
  data class NfcTimeoutEvent(
    val state: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.NfcTimeoutEvent(state)

    override fun toLogEvent(): LogEvent2 =
      NfcTimeoutLogEvent(state)
  }

  data class PaymentEngineRenderEvent(
    val state: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.PaymentEngineRenderEvent(state)

    override fun toLogEvent(): LogEvent2 =
      PaymentEngineRenderLogEvent(state)
  }

  data class RetryableNetworkErrorEvent(
    val reason: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.RetryableNetworkErrorEvent(reason)

    override fun toLogEvent(): LogEvent2 =
      RetryableNetworkErrorLogEvent(reason)
  }

  data class ScaChallengeReceivedEvent(
    val state: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.ScaChallengeReceivedEvent(state)

    override fun toLogEvent(): LogEvent2 =
      ScaChallengeReceivedLogEvent(state)
  }

  /**
   * This follows the same single-state pattern as the render and SCA events above.
   */
  data class VasPaymentResponseEvent(
    val state: String
  ) : PaymentEngineLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      PaymentEngineActionEvent.VasPaymentResponseEvent(state)

    override fun toLogEvent(): LogEvent2 =
      VasPaymentResponseLogEvent(state)
  }
}
