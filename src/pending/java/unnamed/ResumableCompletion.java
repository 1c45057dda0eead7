package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ResumableCompletion extends CoroutineBase implements CoroutineFrame {

    public final Continuation completion;

    public ResumableCompletion(Continuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true, true);
        this.completion = continuation;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        Continuation continuation = this.completion;
        // Only a completion that is itself a frame continues the chain. Otherwise null ends it.
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    /**
     * Empty hook for subclasses.
     */
    public void onCancellation() {
    }

    @Override
    public void afterCompletion(Object obj) {
        // Resumes cancellably through the interceptor, unlike afterResume below, which resumes
        // directly on the current thread.
        Continuation intercepted = IntrinsicsKt.intercepted(this.completion);
        CameraIdResolver.resumeCancellable(CompletionStates.toResult(obj), intercepted);
    }

    @Override
    public void afterResume(Object obj) {
        this.completion.resumeWith(CompletionStates.toResult(obj));
    }
}
