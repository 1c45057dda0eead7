package unnamed

/**
 * Reports only state. The fixed "EmvWorkflow Render" goes to BaseEngineEvent.
 */
public data class EmvWorkflowRenderEvent(public val state: String) : BaseEngineEvent("EmvWorkflow Render") {
  override fun toString(): String = "EmvWorkflowRenderEvent(state=$state)"
}
