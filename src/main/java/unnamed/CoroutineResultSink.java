/*
 * Coroutine context element declaring two operations that each take a CoroutineContext: one
 * returns an Object, the other accepts one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineResultSink extends CoroutineContext.Element {
    Object awaitResult(CoroutineContext coroutineContext);

    void resumeWithValue(CoroutineContext coroutineContext, Object obj);
}
