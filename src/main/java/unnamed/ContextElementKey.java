package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The one key every ContextElement reports (ContextElement.Key). Written from its caller.
 */
public final class ContextElementKey implements CoroutineContext.Key<ContextElement> {
}
