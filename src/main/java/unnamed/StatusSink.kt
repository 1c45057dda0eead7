package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Where the login status plugin reports that a login status was handled: its flag goes true (SwitchingCollector
 * kind 15). The component hands it the plugin state, LoadingStateHolder. Written from its callers.
 */
interface StatusSink {
  val stateFlow: MutableStateFlow<Boolean>
}
