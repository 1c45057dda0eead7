/*
 * Records labelled captures of main-thread state for crash reports. onEvent with data starts a new
 * capture stamped with the current uptime and posts sampleRunnable to the probing handler after
 * PROBE_TIMEOUT_MILLIS; onEvent without data, or leaving the scope, drops the capture and removes
 * the pending runnable. When a crash is reported, the current capture's label, its elapsed time
 * and each collected frame string are written to the main-thread-frames tab. onEnterScope must run
 * first, since it starts the probe thread and registers this logger in TracerRegistry.
 */
package com.squareup.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.squareup.crash.CrashMetadata;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import unnamed.CrashMetadataLogger;
import unnamed.CrashMetadataSink;
import unnamed.DispatchRunnable5;
import unnamed.EventCallback;
import unnamed.FrameCapture;
import unnamed.MainThreadRunner;
import unnamed.ScopeContext;
import unnamed.ScopeListener;
import unnamed.TracerRegistry;

public final class FrozenMainStackFramesLogger implements CrashMetadataLogger, ScopeListener, EventCallback {
    public static final long PROBE_TIMEOUT_MILLIS;
    public static final long SAMPLE_INTERVAL_MILLIS;
    /**
     * Volatile because it is replaced in onEvent and read in logCrashMetadata, which may run on
     * another thread.
     */
    public volatile FrameCapture currentCapture;
    public final HandlerThread probeThread;
    public final Lazy probingHandler;
    public final Thread mainThread;
    public final DispatchRunnable5 sampleRunnable;

    static {
        PROBE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(2);
        SAMPLE_INTERVAL_MILLIS = TimeUnit.MILLISECONDS.toMillis(500);
    }

    public FrozenMainStackFramesLogger() {
        HandlerThread handlerThread = new HandlerThread("MainStackProbes");
        this.probeThread = handlerThread;
        // NONE gives no locking, so the handler is created on first access by whichever thread
        // touches it first.
        this.probingHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProbingHandlerInitializer(this));
        this.mainThread = Looper.getMainLooper().getThread();
        this.sampleRunnable = new DispatchRunnable5((byte) 18, this);
    }

    @Override
    public final void onEvent(String name, boolean hasData) {
        if (hasData) {
            long elapsedMs = SystemClock.uptimeMillis();
            FrameCapture frameCapture = new FrameCapture();
            frameCapture.startMillis = elapsedMs;
            frameCapture.label = name;
            frameCapture.frames = new CopyOnWriteArrayList();
            // Replaces any earlier capture; the runnable posted for that capture is not removed
            // here.
            this.currentCapture = frameCapture;
            ((Handler) this.probingHandler.getValue()).postDelayed(this.sampleRunnable, PROBE_TIMEOUT_MILLIS);
            return;
        }
        // A crash after this point adds nothing to the frames tab, because logCrashMetadata skips
        // a null capture.
        this.currentCapture = null;
        ((Handler) this.probingHandler.getValue()).removeCallbacks(this.sampleRunnable);
    }

    @Override
    public final void logCrashMetadata(Throwable t, CrashMetadata.ErrorType errorType, CrashMetadataSink crashMetadataSink) {
        errorType.getClass();
        // Read once into a local, so a concurrent onEvent cannot swap the capture partway through
        // the report.
        FrameCapture frameCapture = this.currentCapture;
        if (frameCapture != null) {
            // For example, a capture started at uptime 10000 and a crash at 12500 are logged as
            // "2500 ms".
            long millisBefore = SystemClock.uptimeMillis() - frameCapture.startMillis;
            CrashMetadata.Tab tab = CrashMetadata.Tab.MAIN_THREAD_FRAMES;
            String message = (String) frameCapture.label;
            CrashMetadataSink recorder = crashMetadataSink;
            recorder.logTabEvent(tab, "message", message);
            recorder.logTabEvent(tab, "elapsedSinceStart", millisBefore + " ms");
            int counter = 0;
            for (Object obj : frameCapture.frames) {
                int index = counter + 1;
                // The counter goes negative only if it wraps past the largest int, which throws
                // instead of writing bad keys.
                if (counter < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String frame = (String) obj;
                // Indexes are padded to four digits, so frame 7 gets the key "sampledStack0007".
                String countStr = StringsKt.padStart(String.valueOf(counter), 4, '0');
                CrashMetadata.Tab tab2 = CrashMetadata.Tab.MAIN_THREAD_FRAMES;
                String key = "sampledStack" + countStr;
                frame.getClass();
                recorder.logTabEvent(tab2, key, frame);
                counter = index;
            }
        }
    }

    @Override
    public final void onEnterScope(ScopeContext scopeContext) {
        this.probeThread.start();
        TracerRegistry.register(this);
    }

    @Override
    public final void onExitScope() {
        CopyOnWriteArrayList copyOnWriteArrayList = TracerRegistry.tracers;
        MainThreadRunner.assertMainThread();
        // Removes this logger from the tracers list by identity.
        CollectionsKt.removeAll(TracerRegistry.tracers, tracer -> tracer == this);
        this.currentCapture = null;
        ((Handler) this.probingHandler.getValue()).removeCallbacks(this.sampleRunnable);
        // The pending runnable is removed before the probe thread is quit.
        this.probeThread.quit();
    }
}
