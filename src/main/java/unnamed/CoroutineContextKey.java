/*
 * Typed key for finding elements of type E in a coroutine context; it adds no members of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey<E extends CoroutineContext.Element> implements CoroutineContext.Key<E> {
}
