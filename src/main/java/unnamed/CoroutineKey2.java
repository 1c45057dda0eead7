/*
 * Singleton coroutine context key; share INSTANCE so key lookups match.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey2 implements CoroutineContext.Key {

    public static final CoroutineKey2 INSTANCE = new CoroutineKey2();
}
