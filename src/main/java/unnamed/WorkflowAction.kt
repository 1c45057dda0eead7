package unnamed

/** The tree's name for workflow-core's action, as its callers write it, without type arguments. */
typealias WorkflowAction = com.squareup.workflow1.WorkflowAction<Any?, Any?, Any?>
