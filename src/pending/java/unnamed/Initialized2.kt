package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * @param workflowScope a workflow-scoped [CoroutineScope].
 */
public data class Initialized(
  public override val workflowScope: CoroutineScope
) : ScopeProvider()
