package com.squareup.workflow.pos

import unnamed.TransportSecurityResultSerializer
import unnamed.WorkflowAction

/**
 * Given the action emitted by the child, wraps it in a [CardBuilder] while a trigger is pending.
 */
private class OnRenderChildHandler(
  private val handler: (Any) -> WorkflowAction,
  private val wrapper: TransportSecurityResultSerializer
) : (Any) -> WorkflowAction {
  override fun invoke(event: Any): WorkflowAction {
    val childUpdate = handler.invoke(event)
    // The child's action is always computed first; it is wrapped only while a trigger is pending,
    // otherwise returned unchanged.
    wrapper.trigger?.let {
      return CardBuilder(wrapper, childUpdate)
    }
    return childUpdate
  }
}
