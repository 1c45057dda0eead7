package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public abstract class CoroutineStartUtils {

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape undeclared. The return type lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Creates a coroutine from the block with the given receiver and completion and resumes it
     * through its interceptor. A failure while starting is reported to the completion and rethrown.
     */
    public static final void startCoroutineWith(Function2 block, Object receiver, Continuation completion) {
        try {
            Continuation continuation = IntrinsicsKt.intercepted(
                    IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            CameraIdResolver.resumeCancellable(Result.constructor_impl(Unit.INSTANCE), continuation);
        } catch (Throwable th) {
            // Unwrapped so that the completion and the caller both see the original cause.
            if (th instanceof DispatchException) {
                th = ((DispatchException) th).getCause();
            }
            // The completion learns of the failure before it propagates to the caller.
            completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(th)));
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Resumes the intercepted completion with Unit. A failure is reported to the receiver and rethrown.
     */
    public static final void resumeWithUnit(Continuation completion, CoroutineBase receiver) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(completion);
            CameraIdResolver.resumeCancellable(Result.constructor_impl(Unit.INSTANCE), intercepted);
        } catch (Throwable exception) {
            if (exception instanceof DispatchException) {
                exception = ((DispatchException) exception).getCause();
            }
            // Here the failure goes to the receiver, not to the continuation being resumed.
            receiver.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
            throw rethrowUnchecked(exception);
        }
    }
}
