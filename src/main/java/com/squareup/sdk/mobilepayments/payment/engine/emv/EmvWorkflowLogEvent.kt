/*
 * Defines the diagnostic events the EMV payment workflow can report, as one closed set whose
 * members can each be turned into two outgoing forms. Every subclass is a data class with
 * read-only fields, and it copies those fields into a log message through toLogEvent and into a
 * matching EmvWorkflowActionEvent subclass through toEs1Event. Neither conversion changes the
 * event, so they can be called in any order or more than once. Because the class is sealed, a
 * `when` over it can be exhaustive, and any new subclass must supply both conversions.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import com.squareup.sdk.mobilepayments.payment.InputMethod
import unnamed.CardInsertedButNotReadyLogEvent
import unnamed.CardreaderTerminatedWhileAuthorizingLogEvent
import unnamed.EmvActionInWrongStateLogEvent
import unnamed.EmvAuthRequestInWaitingForCardLogEvent
import unnamed.EmvInitialStateDecisionLogEvent
import unnamed.EmvMessageReceivedLogEvent
import unnamed.EmvWorkflowRenderEvent as EnterpriseWorkflowRenderEvent
import unnamed.LogMessage as LogEvent
import unnamed.RetryableNetworkErrorEvent2
import unnamed.UnexpectedNonFatalLogEvent
import unnamed.VasPaymentRequestLogEvent

/**
 * Subclasses pass their properties to both targets unchanged and in declaration order, except
 * where a comment below says otherwise.
 */
sealed class EmvWorkflowLogEvent : MobilePaymentsSdkLogEventWithEs1 {

  data class InitialStateDecisionEvent(
    val newState: String,
    val cardInserted: Boolean,
    val emvDipReadiness: String,
    val skippedInitializingState: Boolean
  ) : EmvWorkflowLogEvent() {
    /**
     * The log side's copy carries the same fields as the ES1 side's.
     */
    override fun toLogEvent(): LogEvent = EmvInitialStateDecisionLogEvent(
        newState, cardInserted, emvDipReadiness, skippedInitializingState
    )

    /**
     * Arguments are positional and the list holds two Booleans and two Strings, so reordering
     * parameters on either side would still compile but silently swap values.
     */
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.InitialStateDecisionEvent(
            newState,
            cardInserted,
            emvDipReadiness,
            skippedInitializingState
        )
  }

  data class ActionInWrongStateEvent(
    val actionName: String,
    val stateName: String
  ) : EmvWorkflowLogEvent() {
    /**
     * The action name comes before the state name in both targets, and both are Strings, so the
     * compiler will not catch a swap.
     */
    override fun toLogEvent(): LogEvent =
      EmvActionInWrongStateLogEvent(actionName, stateName)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.ActionInWrongStateEvent(actionName, stateName)
  }

  data class VasPaymentRequestEvent(
    val state: String
  ) : EmvWorkflowLogEvent() {
    override fun toLogEvent(): LogEvent = VasPaymentRequestLogEvent(state)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.VasPaymentRequestEvent(state)
  }

  data class CardInsertedButNotReadyEvent(
    val readiness: String
  ) : EmvWorkflowLogEvent() {
    override fun toLogEvent(): LogEvent = CardInsertedButNotReadyLogEvent(readiness)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.CardInsertedButNotReadyEvent(readiness)
  }

  data class EmvMessageReceivedEvent(
    val message: String
  ) : EmvWorkflowLogEvent() {
    override fun toLogEvent(): LogEvent = EmvMessageReceivedLogEvent(message)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.EmvMessageReceivedEvent(message)
  }

  data class EmvAuthRequestInWaitingForCardEvent(
    val emvAuthRequest: String
  ) : EmvWorkflowLogEvent() {
    override fun toLogEvent(): LogEvent =
      EmvAuthRequestInWaitingForCardLogEvent(emvAuthRequest)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.EmvAuthRequestInWaitingForCardEvent(emvAuthRequest)
  }

  data class CardreaderTerminatedWhileAuthorizingWithServer(
    val inputMethod: InputMethod
  ) : EmvWorkflowLogEvent() {
    /**
     * Both targets receive inputMethod.name, a String, rather than the InputMethod value itself.
     */
    override fun toLogEvent(): LogEvent =
      CardreaderTerminatedWhileAuthorizingLogEvent(inputMethod.name)

    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.CardreaderTerminatedWhileAuthorizingWithServer(inputMethod.name)
  }

  data class EmvWorkflowRenderEvent(
    val state: String
  ) : EmvWorkflowLogEvent() {
    /**
     * EnterpriseWorkflowRenderEvent is the import alias for the log-side render event, which
     * avoids a clash with this nested class's own simple name.
     */
    override fun toLogEvent(): LogEvent = EnterpriseWorkflowRenderEvent(state)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.EmvWorkflowRenderEvent(state)
  }

  data class RetryableNetworkErrorEvent(
    val reason: String
  ) : EmvWorkflowLogEvent() {
    /**
     * The log-side type is RetryableNetworkErrorEvent2, while the ES1 side reuses this subclass's
     * name, so the two targets differ in naming.
     */
    override fun toLogEvent(): LogEvent = RetryableNetworkErrorEvent2(reason)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.RetryableNetworkErrorEvent(reason)
  }

  data class UnexpectedNonFatalEvent(
    val tag: String,
    val message: String
  ) : EmvWorkflowLogEvent() {
    /**
     * The tag goes before the message in both targets, and both are Strings, so the order has to
     * be kept by hand.
     */
    override fun toLogEvent(): LogEvent = UnexpectedNonFatalLogEvent(tag, message)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        EmvWorkflowActionEvent.UnexpectedNonFatalEvent(tag, message)
  }
}
