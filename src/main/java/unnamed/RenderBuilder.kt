package unnamed

import com.squareup.workflow1.WorkflowAction

/**
 * The tree's name for workflow-core's action updater, as its callers write it, without type
 * arguments: what an action's block receives, where it reads `props`, sets `state` and calls
 * `setOutput`.
 */
typealias RenderBuilder = WorkflowAction<Any?, Any?, Any?>.Updater
