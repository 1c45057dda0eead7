/*
 * A coroutine-context key type with no members of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCoroutineKey implements CoroutineContext.Key {
}
