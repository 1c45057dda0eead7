package unnamed;

import android.os.Looper;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class MainThread2 implements ActivityScopeHolder {
    public static final MainThread2 instance = new MainThread2();
    public static final Looper mainLooper = Looper.getMainLooper();

    /**
     * Returns quietly on the main thread. On any other thread it throws
     * IllegalThreadStateException.
     */
    public static void checkMainThread() {
        if (instance.isCurrentThread()) {
            return;
        }
        try {
            throw new IllegalThreadStateException("Current thread must be Main thread.");
        } catch (Throwable th) {
            th.setStackTrace((StackTraceElement[]) ArraysKt.drop(th.getStackTrace(), 2).toArray(new StackTraceElement[0]));
            throw th;
        }
    }

    @Override
    public final void assertThread() {
        DeviceParser.assertThread(this);
    }

    @Override
    public final void ensureAvailable() {
        DeviceParser.ensureAvailable(this);
    }

    @Override
    public final String getName() {
        return "main";
    }

    @Override
    public final boolean isCurrentThread() {
        // True only on the thread whose Looper is the main one. A thread with no Looper gets null
        // from myLooper() and fails this check.
        return mainLooper == Looper.myLooper();
    }

    @Override
    public final void post(Function0 function0) {
        DeviceParser.post(this, function0);
    }
}
