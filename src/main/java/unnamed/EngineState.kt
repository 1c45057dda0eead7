package unnamed

/**
 * A state of the SDK's app engine, as `AppEngineStateProvider.appEngineState` gives it (its
 * `BootstrapHelper` moves it from the initial state to not authenticated and logged in). Written
 * from its callers.
 */
interface EngineState

/**
 * An engine state whose app scope is up, so components can be looked up in it. Written from its
 * callers (`NotAuthenticated`, `RealSettingsManager`, `AvailableStateCollector`).
 */
interface AvailableEngineState : EngineState {
  val appScope: ScopeContext
}
