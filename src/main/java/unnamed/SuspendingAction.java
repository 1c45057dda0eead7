/*
 * Base for actions whose process call takes an input and a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendingAction {
    public abstract Object process(Object input, Continuation continuation);
}
