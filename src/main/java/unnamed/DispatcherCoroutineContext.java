/*
 * Exposes one shared single-thread dispatcher as a CoroutineContext. Each of the four context
 * operations null-checks its argument and forwards it to that dispatcher, so querying or combining
 * INSTANCE behaves exactly like doing so on the dispatcher itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

public final class DispatcherCoroutineContext implements CoroutineContext {
    public static final DispatcherCoroutineContext INSTANCE = new DispatcherCoroutineContext();
    /**
     * Created when INSTANCE is built at class initialisation, so the one thread exists from then
     * on and is shared by every user of INSTANCE.
     */
    public final ExecutorCoroutineDispatcher dispatcher = ThreadPoolDispatcherKt.newSingleThreadContext("Cardreader Runtime Context");

    @Override // kotlin.coroutines.CoroutineContext
    public Object fold(Object obj, Function2 function2) {
        // getClass() throws NullPointerException on a null argument before anything is forwarded;
        // the other three methods do the same.
        function2.getClass();
        return dispatcher.fold(obj, function2);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        return dispatcher.get(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        return dispatcher.minusKey(key);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        return dispatcher.plus(coroutineContext);
    }
}
