/*
 * Defines the analytics events that the payment engine reports for charges, renders, errors,
 * timeouts and actions arriving in the wrong state. Each subclass passes one fixed trigger-source
 * label from the companion to the MobilePaymentsSdkEs1Event base and carries its own payload as
 * data-class properties.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * triggerSource is a plain constructor parameter, not a property, so it is only forwarded to the
 * base constructor.
 */
internal sealed class PaymentEngineActionEvent(
  triggerSource: String,
) : MobilePaymentsSdkEs1Event(triggerSource) {

  /**
   * The labels are private, so callers pick a subclass and supply only the payload; they never set
   * the label directly.
   */
  companion object {
    private const val PAYMENT_ENGINE_RENDER = "PaymentEngine Render"
    private const val CHARGE_CARD_ON_FILE = "Charge card on file"
    private const val CHARGE_STORED_VALUE = "Charge stored value"
    private const val CHARGE_HOUSE_ACCOUNT = "Charge house account"
    private const val PAYMENT_ENGINE_ACTION_IN_WRONG_STATE =
      "PaymentEngine Received an action inside wrong state"
    private const val PAYMENT_ENGINE_VAS_PAYMENT_RESPONSE =
      "PaymentEngine Received a VAS payment response"
    private const val PAYMENT_ENGINE_SCA_CHALLENGE_RECEIVED =
      "PaymentEngine SCA Challenge Received"
    private const val PAYMENT_ENGINE_RETRYABLE_NETWORK_ERROR =
      "PaymentEngine Retryable Network Error"
    private const val PAYMENT_ENGINE_FATAL_ERROR = "PaymentEngine Fatal Error"
    private const val PAYMENT_ENGINE_NFC_TIMEOUT = "PaymentEngine NFC Timed Out"
  }

  /**
   * Generated equals and hashCode cover only the payload properties, such as state here, because
   * the label lives in the base.
   */
  data class ScaChallengeReceivedEvent(
    val state: String,
  ) : PaymentEngineActionEvent(PAYMENT_ENGINE_SCA_CHALLENGE_RECEIVED)

  data class VasPaymentResponseEvent(
    val state: String,
  ) : PaymentEngineActionEvent(PAYMENT_ENGINE_VAS_PAYMENT_RESPONSE)

  data class PaymentEngineRenderEvent(
    val state: String,
  ) : PaymentEngineActionEvent(PAYMENT_ENGINE_RENDER)

  data class ChargeStoredValueEvent(
    val customerId: String,
    val wallets: List<String>,
  ) : PaymentEngineActionEvent(CHARGE_STORED_VALUE)

  data class ChargeCardOnFileEvent(
    val cardId: String,
    val customerId: String,
  ) : PaymentEngineActionEvent(CHARGE_CARD_ON_FILE)

  data class ErrorEvent(val reason: String) :
    PaymentEngineActionEvent(PAYMENT_ENGINE_FATAL_ERROR)

  data class RetryableNetworkErrorEvent(val reason: String) :
    PaymentEngineActionEvent(PAYMENT_ENGINE_RETRYABLE_NETWORK_ERROR)

  data class NfcTimeoutEvent(val state: String) :
    PaymentEngineActionEvent(PAYMENT_ENGINE_NFC_TIMEOUT)

  /**
   * Records which action arrived and the state that rejected it, under its own label rather than
   * the fatal-error one.
   */
  data class ActionInWrongState(
    val actionName: String,
    val state: String,
  ) : PaymentEngineActionEvent(PAYMENT_ENGINE_ACTION_IN_WRONG_STATE)

  data class ChargeHouseAccountEvent(
    val paymentSourceToken: String,
    val customerId: String,
  ) : PaymentEngineActionEvent(CHARGE_HOUSE_ACCOUNT)
}
