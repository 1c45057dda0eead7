/*
 * Static holder that reads MainDispatcherLoader.MAIN_DISPATCHER once at class load and exposes it
 * together with its dispatcher field.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineDefaults {
    public static final CoroutineResult ioDispatcher;
    public static final MainAwareDispatcher scope;

    static {
        DispatcherHolder dispatcherHolder = Dispatchers.a;
        ioDispatcher = MainDispatcherLoader.MAIN_DISPATCHER;
        scope = ioDispatcher.dispatcher;
    }
}
