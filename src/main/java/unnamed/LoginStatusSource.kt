package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The login status tracker that the Datadog login status plugin check is given: its state is set
 * when that plugin is left off. Written from its callers.
 */
interface LoginStatusSource {
  val stateFlow: MutableStateFlow<Boolean>
}
