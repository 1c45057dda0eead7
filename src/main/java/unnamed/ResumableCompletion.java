/*
 * Coroutine that, when it finishes, hands its result to the continuation it was created with,
 * serving as the completion point of a scoped block. afterCompletion resumes that continuation
 * through its interceptor with cancellable dispatch, while afterResume resumes it directly on the
 * calling thread. Both first convert the final state to a Result with recoverResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ResumableCompletion extends AbstractCoroutine implements CoroutineFrame {

    public final Continuation completion;

    public ResumableCompletion(Continuation continuation, CoroutineContext coroutineContext) {
        // The two flags are AbstractCoroutine's initParentJob and active, so the coroutine
        // attaches to the parent job from the context and starts active.
        super(coroutineContext, true, true);
        this.completion = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    /**
     * Exposes the caller continuation as the previous frame for coroutine stack traces when it is
     * a CoroutineFrame, and returns null otherwise.
     */
    @Override
    public final CoroutineFrame getCallerFrame() {
        Continuation continuation = this.completion;
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    public void onCancellation() {
    }

    @Override
    public void afterCompletion(Object obj) {
        Continuation intercepted = IntrinsicsKt.intercepted(this.completion);
        DispatchedContinuationKt.resumeCancellableWith(intercepted, CompletionStateKt.recoverResult(obj, this.completion));
    }

    @Override
    public void afterResume(Object obj) {
        this.completion.resumeWith(CompletionStateKt.recoverResult(obj, this.completion));
    }
}
