package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * What ties the scopes' coroutines to the main thread: the app scope holds the dispatcher under
 * "com.squareup.mortar.MortarCoroutineGlue-Dispatcher" and ScopeContext.createScope runs on it.
 * Written from its callers (the SDK component's mortarCoroutineGlue(), BootstrapHelper).
 */
public final class MortarCoroutineGlue {
    public final CoroutineContext dispatcher;

    public MortarCoroutineGlue(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }
}
