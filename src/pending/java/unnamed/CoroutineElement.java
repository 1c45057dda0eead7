/*
 * Coroutine context element whose key defaults to the shared ElementKeys.key. Implementors supply
 * runBlockWith, which takes a block and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface CoroutineElement extends kotlin.coroutines.f {
    Object runBlockWith(Function1 block, Continuation continuation);

    @Override
    default CoroutineContext.Key getKey() {
        return ElementKeys.key;
    }
}
