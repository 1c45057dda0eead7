/*
 * Verifies that the caller is on the main thread and runs callbacks there ahead of queued work.
 * When tracing is enabled with a tag that does not mention Espresso, the callback goes to
 * TracerRegistry as a OneShotListener. Otherwise it is posted to the front of the main-looper
 * Handler's queue, which is created lazily on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class MainThreadRunner {
    public static final Lazy mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    public static void assertMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        PreconditionHelpers.throwIllegalState("Should be called from the main thread, not " + Thread.currentThread());
    }

    public static void postToMainThreadFront(Function0 callback) {
        assertMainThread();
        if (TracerRegistry.enabled) {
            assertMainThread();
            String str = TracerRegistry.tag;
            if (str != null && !StringsKt.contains(str, "androidx.test.espresso", false)) {
                TracerRegistry.tracers.add(new OneShotListener(callback));
                return;
            }
        }
        Handler handler = (Handler) mainHandler.getValue();
        Message message = Message.obtain(handler, () -> callback.invoke());
        // Asynchronous messages are not held back by synchronization barriers in the queue.
        message.setAsynchronous(true);
        handler.sendMessageAtFrontOfQueue(message);
    }
}
