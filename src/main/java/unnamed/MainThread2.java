/*
 * Singleton ActivityScopeHolder tied to the Android main thread. It decides whether the current
 * thread is the main one by comparing loopers, and it holds a state flow with the optional resumed
 * activity. checkMainThread throws when called from any other thread. assertThread,
 * ensureAvailable and post go straight to the interface defaults.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

import java.util.Optional;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MainThread2 implements ActivityScopeHolder {
    public static final MainThread2 instance = new MainThread2();
    public static final Looper mainLooper = Looper.getMainLooper();
    /** The resumed activity, as ActivityListener mirrors it into the holder (SingleThreadEnforcer's too). */
    public final MutableStateFlow<Optional<Activity>> resumedActivityFlow = StateFlowKt.MutableStateFlow(Optional.empty());

    @Override
    public final MutableStateFlow<Optional<Activity>> getResumedActivityFlow() {
        return this.resumedActivityFlow;
    }

    /**
     * Throws IllegalThreadStateException when called off the main thread. The throw is caught only
     * so the first two stack-trace entries can be removed before it is rethrown, which makes the
     * trace start past this method and its direct caller.
     */
    public static void checkMainThread() {
        if (instance.isCurrentThread()) {
            return;
        }
        try {
            throw new IllegalThreadStateException("Current thread must be Main thread.");
        } catch (Throwable th) {
            th.setStackTrace(ArraysKt.drop(th.getStackTrace(), 2).toArray(new StackTraceElement[0]));
            throw th;
        }
    }

    @Override
    public final void assertThread() {
        ActivityScopeHolder.super.assertThread();
    }

    @Override
    public final void ensureAvailable() {
        ActivityScopeHolder.super.ensureAvailable();
    }

    @Override
    public final String getName() {
        return "main";
    }

    @Override
    public final boolean isCurrentThread() {
        // Looper.myLooper() returns null on a thread without a looper; null does not equal the
        // main looper, so the result is false.
        return mainLooper == Looper.myLooper();
    }

    @Override
    public final void post(Function0 function0) {
        ActivityScopeHolder.super.post(function0);
    }
}
