package unnamed;

import androidx.tracing.Trace;

import papa.internal.LaunchedActivityStartingTransition;

/**
 * papa's frame-rendered launch listener, queued by DispatchingCallable 19 when a launched activity
 * resumes with a launch timer running: when that frame is rendered the launch is over, so the
 * "App Launch" trace ends and the timer is dropped, as SchedulerHelper.checkLaunchIdle does after
 * an idle main thread. It keeps the resumed activity's key and how it came to resume; no file of
 * the tree reads them.
 */
public final class LaunchTransitionTask implements FrameListener {
    public final SchedulerHelper tracker;
    public final String key;
    public final LaunchedActivityStartingTransition transition;

    public LaunchTransitionTask(SchedulerHelper tracker, String key, LaunchedActivityStartingTransition transition) {
        this.tracker = tracker;
        this.key = key;
        this.transition = transition;
    }

    @Override
    public void doFrame(long frameRenderedUptime) {
        // An idle check may have ended the launch before this frame.
        if (this.tracker.tertiary == null) {
            return;
        }
        if (LaunchTrace.active) {
            if (Trace.isEnabled()) {
                Trace.endAsyncSection("App Launch", 0);
            }
            LaunchTrace.active = false;
        }
        this.tracker.tertiary = null;
    }
}
