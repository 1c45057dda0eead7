/*
 * Defines the analytics events the EMV workflow can emit, each a data class extending
 * MobilePaymentsSdkEs1Event. The base event gets its name from a constant in the companion object,
 * while each subclass's own fields carry the details for that case. Because the hierarchy is
 * sealed, every event type lives here, so a when over EmvWorkflowActionEvent can be exhaustive.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * The name parameter is not stored as a property; it is only forwarded to the base event, so each
 * subclass fixes its name and callers supply only the detail fields.
 */
internal sealed class EmvWorkflowActionEvent(name: String) : MobilePaymentsSdkEs1Event(name) {

    data class ActionInWrongStateEvent(val action_name: String, val state_name: String) :
        EmvWorkflowActionEvent(EMV_WORKFLOW_ACTION_IN_WRONG_STATE)

    /**
     * Its name constant is EMV_WORKFLOW_UNEXPECTED_EVENT, so the reported name leaves out the word
     * NonFatal.
     */
    data class UnexpectedNonFatalEvent(val tag: String, val message: String) :
        EmvWorkflowActionEvent(EMV_WORKFLOW_UNEXPECTED_EVENT)

    data class EmvWorkflowRenderEvent(val state: String) :
        EmvWorkflowActionEvent(EMV_WORKFLOW_RENDER)

    data class EmvMessageReceivedEvent(val message: String) :
        EmvWorkflowActionEvent(EMV_WORKFLOW_EMV_MESSAGE_RECEIVED)

    data class VasPaymentRequestEvent(val state: String) :
        EmvWorkflowActionEvent(EMV_WORKFLOW_VAS_PAYMENT_REQUEST)

    data class CardInsertedButNotReadyEvent(val readiness: String) :
        EmvWorkflowActionEvent(EMV_CARD_INSERTED_NOT_READY)

    data class CardreaderTerminatedWhileAuthorizingWithServer(val input_method: String) :
        EmvWorkflowActionEvent(EMV_CARDREADER_TERMINATED_WHILE_AUTHORIZING_WITH_SERVER)

    data class EmvAuthRequestInWaitingForCardEvent(val emvAuthRequest: String) :
        EmvWorkflowActionEvent(EMV_ONCALL_294146_INVESTIGATE)

    data class RetryableNetworkErrorEvent(val reason: String) :
        EmvWorkflowActionEvent(EMV_WORKFLOW_RETRYABLE_NETWORK_ERROR)

    // This event serves as a log for the initial state decision made when the workflow starts.
    data class InitialStateDecisionEvent(
        val newState: String,
        val cardInserted: Boolean,
        val emvDipReadiness: String,
        val skippedInitializingState: Boolean
    ) : EmvWorkflowActionEvent(EMV_WORKFLOW_INITIAL_STATE_DECISION)

    /**
     * Every name here begins with EmvWorkflow. Only three are public, those for the
     * card-inserted-not-ready, auth-request-while-waiting-for-card and initial-state-decision
     * events, so code outside this class can refer to those names. The rest are visible only
     * within EmvWorkflowActionEvent.
     */
    companion object {
        private const val EMV_WORKFLOW_ACTION_IN_WRONG_STATE =
            "EmvWorkflow Received an action inside wrong state"
        private const val EMV_WORKFLOW_UNEXPECTED_EVENT =
            "EmvWorkflow Unexpected Event"
        private const val EMV_WORKFLOW_RENDER = "EmvWorkflow Render"
        private const val EMV_WORKFLOW_EMV_MESSAGE_RECEIVED =
            "EmvWorkflow EMV Message Received"
        private const val EMV_WORKFLOW_VAS_PAYMENT_REQUEST =
            "EmvWorkflow Received a request to start VAS payment"
        const val EMV_CARD_INSERTED_NOT_READY =
            "EmvWorkflow CardInserted but not ready"
        private const val EMV_CARDREADER_TERMINATED_WHILE_AUTHORIZING_WITH_SERVER =
            "EmvWorkflow Cardreader terminated while authorizing with server"
        private const val EMV_WORKFLOW_RETRYABLE_NETWORK_ERROR =
            "EmvWorkflow Retryable Network Error"
        const val EMV_ONCALL_294146_INVESTIGATE = "EmvWorkflow ONCALL-294146 Investigate"
        const val EMV_WORKFLOW_INITIAL_STATE_DECISION =
            "EmvWorkflow Initial State Decision"
    }
}
