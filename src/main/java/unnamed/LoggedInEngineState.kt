package unnamed

import com.squareup.appengine.selection.AppEngine

/** The SDK's engine state while a seller is logged in: the app scope and its logged-in child (BootstrapHelper). */
data class LoggedInEngineState(
    override val appScope: ScopeContext,
    val loggedInScope: ScopeContext,
    val appEngine: AppEngine,
) : AvailableEngineState
