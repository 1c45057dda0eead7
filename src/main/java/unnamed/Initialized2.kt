/*
 * A scope provider that returns the workflow-scoped coroutine scope it was built with.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * @param workflowScope a workflow-scoped [CoroutineScope].
 */
public data class Initialized2(
  @JvmField public val workflowScope: CoroutineScope
) : ScopeProvider2() {
  override fun coroutineScope(): CoroutineScope = workflowScope
}
