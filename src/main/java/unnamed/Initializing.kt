package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * BleBackendWorkflow's first state: it waits for the backend's OnBleBackendInitialized, holding the
 * workflow's scope, which carries over to the initialized state. Written from its callers.
 */
data class Initializing(
  @JvmField val workflowScope: CoroutineScope
) : ScopeProvider2() {
  override fun coroutineScope(): CoroutineScope = workflowScope
}
