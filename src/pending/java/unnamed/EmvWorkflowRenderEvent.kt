package unnamed

/**
 * Reports only state. The fixed "EmvWorkflow Render" goes to ErrorEvent.
 */
public data class EmvWorkflowRenderEvent(public val state: String) : ErrorEvent("EmvWorkflow Render") {
  override fun toString(): String = "EmvWorkflowRenderEvent(state=$state)"
}
