/*
 * Creates asynchronous Android Handlers by calling Handler.createAsync through reflection. At
 * class load it also tries to wrap one such handler for the main looper in a coroutine
 * HandlerContext.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.android.HandlerContext;

import org.jetbrains.annotations.Nullable;

public abstract class AsyncHandlerFactory {
    public static final int ZERO;
    @Nullable
    private static volatile Choreographer choreographer;

    static {
        ZERO = 0;
        Object result;
        try {
            // Any throwable from the reflective call is caught and turned into a Result failure,
            // so class initialization carries on.
            result = new HandlerContext(createAsyncHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failure result becomes null here instead of a context.
        HandlerContext mainHandler = (HandlerContext) (result instanceof Result.Failure ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // Handler.createAsync is looked up reflectively.
            Object handler = Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            return (Handler) handler;
        } catch (Throwable e) {
            // Whatever was caught, checked or not, propagates unchanged; the throw statement only
            // satisfies the compiler's need for a returned value.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
