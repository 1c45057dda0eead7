package unnamed

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/**
 * The tree's name for workflow-core's `StatefulWorkflow.action`, as its callers write it: any
 * workflow, with an update block typed on [RenderBuilder].
 */
object RenderActions {
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun action(workflow: StatefulWorkflow<*, *, *, *>, name: String, update: (RenderBuilder) -> Unit): WorkflowAction =
    (workflow as StatefulWorkflow<Any?, Any?, Any?, *>).action(name, update)
}
