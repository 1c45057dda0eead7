package unnamed

/*
 * The EMV workflow's events as the log (LogMessage) takes them, on the payment engine's BaseEngineEvent as the
 * tree's EmvWorkflowRenderEvent and RetryableNetworkErrorEvent2 are, under the values of their Eventstream v1
 * copies (EmvWorkflowActionEvent). Written from their caller (EmvWorkflowLogEvent).
 */

data class EmvInitialStateDecisionLogEvent(
    val newState: String,
    val cardInserted: Boolean,
    val emvDipReadiness: String,
    val skippedInitializingState: Boolean
) : BaseEngineEvent("EmvWorkflow Initial State Decision")

data class EmvActionInWrongStateLogEvent(val actionName: String, val stateName: String) :
    BaseEngineEvent("EmvWorkflow Received an action inside wrong state")

data class VasPaymentRequestLogEvent(val state: String) :
    BaseEngineEvent("EmvWorkflow Received a request to start VAS payment")

data class CardInsertedButNotReadyLogEvent(val readiness: String) :
    BaseEngineEvent("EmvWorkflow CardInserted but not ready")

data class EmvMessageReceivedLogEvent(val message: String) : BaseEngineEvent("EmvWorkflow EMV Message Received")

data class EmvAuthRequestInWaitingForCardLogEvent(val emvAuthRequest: String) :
    BaseEngineEvent("EmvWorkflow ONCALL-294146 Investigate")

data class CardreaderTerminatedWhileAuthorizingLogEvent(val inputMethod: String) :
    BaseEngineEvent("EmvWorkflow Cardreader terminated while authorizing with server")

data class UnexpectedNonFatalLogEvent(val tag: String, val message: String) :
    BaseEngineEvent("EmvWorkflow Unexpected Event")
