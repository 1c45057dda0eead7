package unnamed

import com.squareup.appengine.selection.AppEngine

/** Engine state once logged in: the app scope, the logged-in scope under it, and the engine it runs. */
data class LoggedInEngineState(
  override val appScope: ScopeContext,
  val loggedInScope: ScopeContext,
  val engine: AppEngine,
) : AvailableEngineState
