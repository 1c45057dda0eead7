/*
 * Completion handler registered on each Deferred of a group awaited together; all the handlers of
 * one group share a single AwaitAllState and one continuation. On a non-null cause, a handler
 * hands a CompletedWithCause to the continuation. When a token comes back, it passes that token on
 * and disposes the disposer stored in its volatile field, if one is set. On a null cause it
 * decrements the shared counter. The handler that brings the counter to zero gathers every
 * completed value and resumes the continuation with that list.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Deferred;

public final class AwaitAllHandler extends CompletionNode {

    /**
     * Shared by every handler of the same group. It holds the deferreds in their original order
     * and the countdown of those still pending.
     */
    public final AwaitAllState state;

    public final CancellableContinuationImpl continuation;

    // Accessed through Unsafe at disposerOffset; the field is looked up by this name.
    private volatile Object _disposer$volatile;

    public DisposeHandle disposable;

    public static final long disposerOffset;

    static {
        try {
            // Looks up the field offset once, when the class loads. Any failure is rethrown
            // unchecked through sneakyThrow, which fails class initialisation.
            disposerOffset = UnsafeHolder.unsafe.objectFieldOffset(AwaitAllHandler.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onCancellation(Throwable th) {
        // A non-null cause takes the failure path, and a null cause counts this deferred as
        // completed normally.
        if (th != null) {
            ResumeToken token = this.continuation.D(new CompletedWithCause(false, th), null);
            // A null token ends the call with nothing else done, so only a call that receives a
            // token goes on to dispose.
            if (token != null) {
                this.continuation.t(token);
                HandlerDisposer handlerDisposer = (HandlerDisposer) UnsafeHolder.unsafe.getObjectVolatile(this, disposerOffset);
                if (handlerDisposer != null) {
                    handlerDisposer.dispose();
                    return;
                }
                return;
            }
            return;
        }
        // Only the handler that brings the counter to 0 resumes. For example, with three deferreds
        // the counts go 2, 1, 0, and the third handler to finish builds the result.
        if (AwaitAllState.counter.decrementAndGet(this.state) == 0) {
            Deferred[] deferredArr = this.state.deferreds;
            // Values are collected in the order of state.deferreds, not in the order the deferreds
            // completed.
            ArrayList arrayList = new ArrayList(deferredArr.length);
            for (Deferred deferred : deferredArr) {
                arrayList.add(deferred.getCompleted());
            }
            // A successful Result is represented by the value itself.
            this.continuation.resumeWith(arrayList);
        }
    }

    public AwaitAllHandler(AwaitAllState awaitAllState, CancellableContinuationImpl cancellableContinuationImpl) {
        this.state = awaitAllState;
        this.continuation = cancellableContinuationImpl;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is thrown without being declared.
     * The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
