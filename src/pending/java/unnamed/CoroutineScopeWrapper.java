/*
 * Wraps a CoroutineScope together with a ScopeConfig and delegates getCoroutineContext to the
 * wrapped scope, so both share the same context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeWrapper implements CoroutineScope, ScopeMarker {
    public final ScopeConfig context;
    public final CoroutineScope scope;

    public CoroutineScopeWrapper(CoroutineScope coroutineScope, ScopeConfig scopeConfig) {
        // These getClass calls act as null checks, throwing NullPointerException before any field
        // is assigned.
        coroutineScope.getClass();
        scopeConfig.getClass();
        this.context = scopeConfig;
        this.scope = coroutineScope;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
