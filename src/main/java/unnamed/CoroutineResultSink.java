package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Adds awaitResult and resumeWithValue to f, and both take a coroutine context.
 */
public interface CoroutineResultSink extends kotlin.coroutines.f {
    Object awaitResult(CoroutineContext coroutineContext);

    void resumeWithValue(CoroutineContext coroutineContext, Object obj);
}
