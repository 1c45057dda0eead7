/*
 * Starts a coroutine in the given scope. It merges the scope's context with the extra context,
 * then picks a lazy or an eager coroutine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineBuilders {
   public static final Coroutine startCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
      CoroutineContext newCoroutineContext = ContextUtils.newCoroutineContext(scope, context);
      Coroutine coroutine;
      // The lazy coroutine keeps the block so it can run when first started or joined. The eager
      // one is created active.
      if (start.isLazy()) {
         coroutine = new LazyCoroutine(newCoroutineContext, block);
      } else {
         coroutine = new Coroutine(newCoroutineContext, true, true);
      }

      // The coroutine serves as both receiver and completion of the block. With a lazy start,
      // invoke does not run the block yet.
      start.invoke(block, coroutine, coroutine);
      return coroutine;
   }
}
