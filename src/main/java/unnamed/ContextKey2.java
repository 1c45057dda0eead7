/*
 * Singleton coroutine-context key; KEY is the one shared instance used for every lookup.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey2 implements CoroutineContext.Key {
  public static final ContextKey2 KEY = new ContextKey2();

}
