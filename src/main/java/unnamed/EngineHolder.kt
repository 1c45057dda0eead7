package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * The app's engine selection as the payments SDK holds it: the no-op one (the component's
 * `noopAppEngineSelectionProvider`; `ProviderFactory2` makes it with no argument), whose engine never
 * switches. Written from its callers (the engine switch count logger, `com.squareup.log.CardBuilder`,
 * counts its `engineSwitches`).
 */
class EngineHolder {
  val engineSwitches: Flow<Unit> = emptyFlow()
}
