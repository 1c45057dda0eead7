package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The app's engine selection as the payments SDK holds it: the no-op one (the component's
 * `noopAppEngineSelectionProvider`; `ProviderFactory2` makes it with no argument), whose engine never
 * switches. Written from its callers (the engine switch count logger, `com.squareup.log.CardBuilder`,
 * counts its `engineSwitches`; `WorkForEngine` names its work after the selected [engine]).
 */
class EngineHolder {
  val engineSwitches: Flow<Unit> = emptyFlow()

  /** The selected `AppEngine`: the no-op selection selects none. */
  val engine: StateFlow<Any?> = MutableStateFlow(null)
}
