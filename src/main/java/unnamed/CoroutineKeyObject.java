/*
 * Singleton coroutine-context key, whose shared instance is held in Key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKeyObject implements CoroutineContext.Key {

  public static final CoroutineKeyObject Key = new CoroutineKeyObject();
}
