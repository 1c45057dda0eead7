/*
 * Wraps a startup-time event as a sealed event assigned to the connected-devices team. Two
 * instances are equal, and hash alike, exactly when their wrapped events are equal.
 */
package unnamed

import com.squareup.owners.Team

class WorkflowStuckEvent constructor(
  val workflowEvent: StartupTimeEvent
) : SealedEvent(Team.CONNECTED_DEVICES) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WorkflowStuckEvent) return false
    if (workflowEvent != other.workflowEvent) return false
    return true
  }

  override fun hashCode(): Int {
    return workflowEvent.hashCode()
  }

  override fun toString(): String {
    return "WorkflowStuckEvent(workflowEvent=$workflowEvent)"
  }
}
