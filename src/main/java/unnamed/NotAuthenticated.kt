/*
 * An AvailableEngineState that holds only the application scope context.
 */
package unnamed

data class NotAuthenticated(
    override val appScope: ScopeContext,
) : AvailableEngineState
