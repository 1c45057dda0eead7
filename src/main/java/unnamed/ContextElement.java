/*
 * Coroutine context element that carries another CoroutineContext under the single
 * ContextElementKey. fold, get, minusKey and plus use the standard Element defaults, which match
 * on getKey, so at most one ContextElement sits in a combined context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {

   public static final ContextElementKey Key = new ContextElementKey();
   public final CoroutineContext context;


   public ContextElement(CoroutineContext context) {
      // Rejects a null context up front with a NullPointerException.
      context.getClass();
      this.context = context;
   }


   @Override
   public final Object fold(Object initial, Function2 operation) {
      return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
   }


   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }


   @Override
   public final CoroutineContext.Key getKey() {
      return Key;
   }


   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }


   @Override
   public final CoroutineContext plus(CoroutineContext other) {
      return CoroutineContext.Element.DefaultImpls.plus(this, other);
   }
}
