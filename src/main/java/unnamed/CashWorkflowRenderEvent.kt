package unnamed

/**
 * CashWorkflowRenderEvent indicates that the cash workflow has rendered.
 */
data class CashWorkflowRenderEvent(
    val state: String
) : BaseEngineEvent("CashWorkflow Render")
