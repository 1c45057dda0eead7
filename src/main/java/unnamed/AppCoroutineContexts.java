package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's shared coroutine contexts, as the Dagger factories read them from static fields: io
 * for blocking work, main for the main thread, background for computation. Written from its
 * callers (ProvidersFactory and the other factories).
 */
public final class AppCoroutineContexts {
    public static final CoroutineContext io = Dispatchers.getIO();
    public static final CoroutineContext main = Dispatchers.getMain();
    public static final CoroutineContext background = Dispatchers.getDefault();

    private AppCoroutineContexts() {
    }
}
