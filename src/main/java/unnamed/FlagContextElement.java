/*
 * Coroutine context element holding a mutable enabled flag under whatever key its constructor
 * receives, with a shared static Key instance.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FlagContextElement extends AbstractCoroutineContextElement {
   public static final EmptyCoroutineKey Key = new EmptyCoroutineKey();
   public boolean enabled;

   public FlagContextElement(CoroutineContext.Key key) {
      super(key);
   }
}
