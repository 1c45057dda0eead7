/*
 * Empty marker type used as a CoroutineContext key; it adds no members.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey3 implements CoroutineContext.Key {
}
