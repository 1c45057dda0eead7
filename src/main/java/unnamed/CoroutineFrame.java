package unnamed;

/**
 * A frame of a suspended coroutine's call chain: the continuation that called it, where that is one too.
 * Written from its callers (ContinuationWithContext, ResumableCompletion).
 */
public interface CoroutineFrame {
    CoroutineFrame getCallerFrame();
}
