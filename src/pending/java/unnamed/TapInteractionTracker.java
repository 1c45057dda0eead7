/*
 * Intercepts touch events for one window and records a tap interaction around the dispatch of each
 * finger-up event. On up, it builds an InteractionTrigger, attaches a DispatchAction wrapping an
 * EventCallback to the window and posts a start task to the main handler. It then dispatches the
 * event while the trigger is entered in ActiveInteractions, finds the pressed view and posts an
 * end task. Other events are dispatched without a trigger, inside a trace section only when
 * tracing is on.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;

import java.util.ArrayList;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TapInteractionTracker implements MotionEventInterceptor {
    public final Window window;

    public TapInteractionTracker(Window window) {
        this.window = window;
    }

    @Override
    public final TouchDispatchResult trackTouch(MotionEvent motionEvent, TouchDispatchFunction dispatch) {
        long nanoTime = System.nanoTime();
        Duration.Companion companion = Duration.Companion;
        DurationUnit unit = DurationUnit.NANOSECONDS;
        long now = DurationKt.toDuration(nanoTime, unit);
        // Action 1 is MotionEvent.ACTION_UP, and getAction is compared whole, so pointer-up events
        // within a multi-touch gesture do not count.
        boolean z = 1 == motionEvent.getAction();
        Window window = this.window;
        View pressedView = null;
        InteractionTrigger trigger;
        if (z) {
            // Trace cookie taken from the clock modulo Integer.MAX_VALUE so that it fits an int;
            // the same value goes to Logger4.
            int i = (int) (nanoTime % 2147483647L);
            if (ComposeEffects.isTracing()) {
                ComposeEffects.beginAsyncTrace(i, "Tap Interaction");
            }
            long eventTime = DurationKt.toDuration(motionEvent.getEventTime(), DurationUnit.MILLISECONDS);
            // Start at the event time unless it lies after the current time
            long startTime = Duration.c(eventTime, now) > 0 ? now : eventTime;
            Logger4 logger = new Logger4(i, (byte) 10);
            // Copied with obtain so that the cache entry holds its own event, separate from the
            // one being dispatched.
            MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
            DurationKt.toDuration(nanoTime, unit);
            CacheEntry cacheEntry = new CacheEntry(eventCopy);
            FrameCallbackScheduler scheduler = FrameCallbackScheduler.instance;
            EventCallback callback = new EventCallback((byte) 1, cacheEntry);
            scheduler.getClass();
            WindowHooks.attach(window, new DispatchAction((byte) 18, callback));
            trigger = new InteractionTrigger(startTime, "tap", logger, cacheEntry);
        } else {
            trigger = null;
        }
        // Created for every event but posted only when a trigger exists, so non-up events post
        // nothing.
        InteractionTask startTask = new InteractionTask(trigger, (byte) 0);
        if (trigger != null) {
            InteractionHandler.mainHandler.post(startTask);
        }
        TouchDispatchResult result;
        if (!ComposeEffects.isTracing()) {
            if (trigger != null) {
                ArrayList entries = ActiveInteractions.entries;
                MainThreadRunner.assertMainThread();
                // enter and exit bracket the dispatch in try/finally, so the trigger leaves
                // ActiveInteractions even when dispatch throws.
                ActiveInteractions.enter(trigger);
                try {
                    result = (TouchDispatchResult) dispatch.invoke(motionEvent);
                } finally {
                    ActiveInteractions.exit(trigger);
                }
            } else {
                result = (TouchDispatchResult) dispatch.invoke(motionEvent);
            }
        } else {
            try {
                // With tracing on, dispatch runs inside a section named after the action; the
                // finally block closes it only if tracing is still on at that point.
                RenderActions.beginSection(MotionEvent.actionToString(motionEvent.getAction()));
                if (trigger != null) {
                    ArrayList entries = ActiveInteractions.entries;
                    MainThreadRunner.assertMainThread();
                    ActiveInteractions.enter(trigger);
                    try {
                        result = (TouchDispatchResult) dispatch.invoke(motionEvent);
                    } finally {
                        ActiveInteractions.exit(trigger);
                    }
                } else {
                    result = (TouchDispatchResult) dispatch.invoke(motionEvent);
                }
            } finally {
                if (ComposeEffects.isTracing()) {
                    Trace.endSection();
                }
            }
        }
        if (z) {
            // Reached only for up events, where trigger is always non-null.
            InteractionTask endTask = new InteractionTask(trigger, (byte) 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            if (!ComposeEffects.isTracing()) {
                View decorView = window.getDecorView();
                ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
                if (viewGroup != null) {
                    // The search starts at the decor view; a decor view that is not a ViewGroup
                    // leaves pressedView null and takes the plain post path.
                    pressedView = PressedViewFinder.find(viewGroup);
                }
            } else {
                try {
                    RenderActions.beginSection("findPressedView()");
                    View decorView = window.getDecorView();
                    ViewGroup viewGroup = decorView instanceof ViewGroup ? (ViewGroup) decorView : null;
                    if (viewGroup != null) {
                        pressedView = PressedViewFinder.find(viewGroup);
                    }
                } finally {
                    if (ComposeEffects.isTracing()) {
                        Trace.endSection();
                    }
                }
            }
            if (pressedView instanceof AbsListView) {
                // List views show their pressed state with a delay, so the callbacks are shifted by it
                int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
                long startMillis = Duration.getInWholeMilliseconds_impl(now);
                long delay = pressedStateDuration;
                Handler handler = InteractionHandler.mainHandler;
                // The start task posted earlier is removed and posted again relative to now. For
                // example, with now at 5000 ms and a 64 ms pressed-state duration, it runs at 5063
                // and the end task runs at the up time plus 64.
                handler.removeCallbacks(startTask);
                handler.postAtTime(startTask, startMillis + delay - 1L);
                handler.postAtTime(endTask, uptimeMillis + delay);
                return result;
            }
            // Both tasks go through post on the same handler, so the end task runs after the start
            // task.
            InteractionHandler.mainHandler.post(endTask);
            return result;
        }
        return result;
    }
}
