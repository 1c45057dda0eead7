/*
 * Tracks activity lifecycle callbacks to follow app launches and foreground visibility, keying
 * each activity by the hex string of its identity hash. A newly seen created activity gets an
 * ActivityLaunchState entry and a DeferredAction queued in pendingTransitions, and a runnable is
 * posted to the main thread whenever that queue goes from empty to non-empty. Started and resumed
 * activities are kept in sets. The first started activity starts the launch timer on the
 * SchedulerHelper and reports VISIBLE, and the last stopped one stamps the time and reports
 * INVISIBLE. Pre-callbacks and regular callbacks call the same registration helpers, whose
 * membership checks turn the second call into a no-op.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;

import curtains.WindowsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import papa.AppVisibilityState;
import papa.internal.LaunchedActivityStartingTransition;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
{
    /**
     * Receives the one-off first-create, first-start and first-resume events, along with anything
     * sent through dispatchEvent.
     */
    public final FunctionDispatcher2 eventSink;
    /**
     * Called with AppVisibilityState.VISIBLE or INVISIBLE as the started set becomes non-empty or
     * empty.
     */
    public final Function1 visibilityListener;
    /**
     * Bound to the main looper, so runnables posted for pending transitions run on the main
     * thread.
     */
    public final Handler mainHandler;
    public final LinkedHashSet resumedActivities;
    public final LinkedHashSet startedActivities;
    public final SchedulerHelper tracker;
    /**
     * Maps an activity key to its ActivityLaunchState. Entries are added on create, removed on
     * destroy, and read with getValue in onActivityResumed.
     */
    public final LinkedHashMap activityStates;
    /**
     * Holds deferred actions queued on create; a runnable is posted only when this list was empty
     * before the add.
     */
    public final ArrayList pendingTransitions;
    public boolean firstCreateReported;
    public boolean firstStartReported;
    public boolean firstResumeReported;
    /**
     * Each of these four flags gates one window hook in onActivityCreated; while a flag is false,
     * its hook is installed on each created activity.
     */
    public boolean curtainsHooked;
    public boolean windowWrapped;
    public boolean callbackHooked;
    public boolean listenerAdded;

    public ActivityLifecycleTracker(final FunctionDispatcher2 eventSink, final Function1 visibilityListener, final LaunchScheduler scheduler) {
        this.resumedActivities = new LinkedHashSet();
        this.startedActivities = new LinkedHashSet();
        this.tracker = new SchedulerHelper((byte)7, scheduler);
        this.activityStates = new LinkedHashMap();
        this.pendingTransitions = new ArrayList();
        this.eventSink = eventSink;
        this.visibilityListener = visibilityListener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    
    /**
     * Wraps the event name and function in a SwitchLambda of kind 11 and hands it to eventSink.
     */
    public final void dispatchEvent(final String name, final Function2 function) {
        final SwitchLambda event = new SwitchLambda(name, function, (byte)11);
        this.eventSink.invoke(event);
    }
    
    public final void registerActivity(final Activity activity, final Bundle bundle) {
        // Activities are keyed by their identity hash code
        final String hexString = Integer.toHexString(System.identityHashCode(activity));
        final Map states = this.activityStates;
        // A key that is already present means the pre-create callback ran first, so the create
        // callback adds nothing here.
        if (!states.containsKey(hexString)) {
            // Read before any change, so an activity created while none is started, as on a cold
            // launch, starts the launch timer.
            final boolean empty = this.startedActivities.isEmpty();
            final SchedulerHelper tracker = this.tracker;
            tracker.checkLaunchIdle();
            if (empty) {
                tracker.startLaunchTimer(hexString);
            }
            // A non-null Bundle marks recreation from saved state; on resume this selects
            // CREATED_WITH_STATE.
            final boolean b = bundle != null;
            states.put(hexString, new ActivityLaunchState(true, b));
            final DeferredAction e = new DeferredAction(this, hexString, b);
            final boolean empty2 = this.pendingTransitions.isEmpty();
            this.pendingTransitions.add(e);
            // Posting only on the empty-to-non-empty change means one runnable serves every action
            // queued before it runs.
            if (empty2) {
                final MultiTaskRunnable r = new MultiTaskRunnable((byte)7, this);
                this.mainHandler.post(r);
            }
        }
    }
    
    /**
     * Adds the key to the resumed set once and returns it, so onActivityResumed can look up the
     * launch state without recomputing the key.
     */
    public final String markResumed(final Activity activity) {
        final String value = Integer.toHexString(System.identityHashCode(activity));
        if (this.resumedActivities.contains(value)) {
            return value;
        }
        this.resumedActivities.add(value);
        this.tracker.checkLaunchIdle();
        return value;
    }
    
    public final void markStarted(final Activity activity) {
        final String hexString = Integer.toHexString(System.identityHashCode(activity));
        if (this.startedActivities.contains(hexString)) {
            return;
        }
        // Emptiness is checked before the add: with the started set empty, the first activity
        // starts the timer and reports VISIBLE; with one key already present, a second activity
        // only adds its own.
        final boolean empty = this.startedActivities.isEmpty();
        final SchedulerHelper tracker = this.tracker;
        tracker.checkLaunchIdle();
        if (empty) {
            tracker.startLaunchTimer(hexString);
            this.visibilityListener.invoke(AppVisibilityState.VISIBLE);
        }
        this.startedActivities.add(hexString);
    }
    
    @Override
    public final void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
        this.registerActivity(activity, savedInstanceState);
        // Sent once per tracker instance, carrying the class name and whether saved state was
        // passed.
        if (!this.firstCreateReported) {
            this.firstCreateReported = true;
            final String name = activity.getClass().getName();
            this.eventSink.invoke(new LambdaDispatcher5(name, activity, savedInstanceState != null));
        }
        // Waits for the decor view through curtains, then runs TrackerWindowLambda kind 0 through
        // a SwitchableCallback built from the window and an ImageConverter predicate.
        if (!this.curtainsHooked) {
            final TrackerWindowLambda onWindowEvent = new TrackerWindowLambda(this, activity, (byte)0);
            final ImageConverter predicate = new ImageConverter((byte)26);
            final Window window = activity.getWindow();
            final SwitchableCallback callback = new SwitchableCallback(window, predicate, onWindowEvent, (byte)1);
            WindowsKt.onDecorViewReady(window, (Function1) new CaseDispatcher((byte)28, callback));
        }
        // Kinds 1 and 2 of TrackerWindowLambda are attached to the same window, through
        // bindWindowCallback and through curtains' onNextDraw.
        if (!this.windowWrapped) {
            InternalUtils.bindWindowCallback(activity.getWindow(), new TrackerWindowLambda(this, activity, (byte)1));
        }
        if (!this.callbackHooked) {
            WindowsKt.onNextDraw(activity.getWindow(), new TrackerWindowLambda(this, activity, (byte)2));
        }
        // Adds an ActivityBoundListener that wraps SwitchLambda kind 10 to the window's touch
        // event interceptors.
        if (!this.listenerAdded) {
            final SwitchLambda action = new SwitchLambda(this, activity, (byte)10);
            final Window window = activity.getWindow();
            WindowsKt.getTouchEventInterceptors(window).add(new ActivityBoundListener(action, activity));
        }
    }
    
    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Removing the entry lets a later activity with the same key be registered anew instead of
        // being skipped by registerActivity.
        final String hexString = Integer.toHexString(System.identityHashCode(activity));
        this.activityStates.remove(hexString);
        this.tracker.checkLaunchIdle();
    }
    
    @Override
    public final void onActivityPaused(final Activity activity) {
        final String hexString = Integer.toHexString(System.identityHashCode(activity));
        // Only the resumed set changes on pause; the started set is cleared in onActivityStopped.
        this.resumedActivities.remove(hexString);
        this.tracker.checkLaunchIdle();
    }
    
    @Override
    public final void onActivityPreCreated(final Activity activity, final Bundle savedInstanceState) {
        // Where the platform delivers pre-callbacks, they run before their regular counterparts,
        // and both reach the same idempotent helpers.
        this.registerActivity(activity, savedInstanceState);
    }
    
    @Override
    public final void onActivityPreResumed(final Activity activity) {
        this.markResumed(activity);
    }
    
    @Override
    public final void onActivityPreStarted(final Activity activity) {
        this.markStarted(activity);
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        final String key = this.markResumed(activity);
        if (!this.firstResumeReported) {
            this.firstResumeReported = true;
            this.dispatchEvent(activity.getClass().getName(), new EventLambda((byte)7));
        }
        // MapsKt.getValue throws when the key is absent, so a create callback must have registered
        // the activity before it resumes.
        final ActivityLaunchState a = (ActivityLaunchState)MapsKt.getValue(this.activityStates, key);
        // With created and a Bundle the choice is CREATED_WITH_STATE, with created and no Bundle
        // it is CREATED_NO_STATE, and with the created flag false it is STARTED.
        LaunchedActivityStartingTransition launchedActivityStartingTransition;
        if (a.created) {
            if (a.restoredState) {
                launchedActivityStartingTransition = LaunchedActivityStartingTransition.CREATED_WITH_STATE;
            }
            else {
                launchedActivityStartingTransition = LaunchedActivityStartingTransition.CREATED_NO_STATE;
            }
        }
        else {
            launchedActivityStartingTransition = LaunchedActivityStartingTransition.STARTED;
        }
        final SchedulerHelper tracker = this.tracker;
        // Without a tertiary value on the tracker nothing is bound, so the chosen transition goes
        // unreported.
        if (tracker.tertiary == null) {
            return;
        }
        // The DispatchingCallable carries the tracker, key and chosen transition into the window
        // callback.
        InternalUtils.bindWindowCallback(activity.getWindow(), (Function0) new DispatchingCallable(tracker, key, launchedActivityStartingTransition, (byte)19));
    }
    
    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }
    
    @Override
    public final void onActivityStarted(final Activity activity) {
        this.markStarted(activity);
        if (!this.firstStartReported) {
            this.firstStartReported = true;
            this.dispatchEvent(activity.getClass().getName(), new EventLambda((byte)12));
        }
    }
    
    @Override
    public final void onActivityStopped(final Activity activity) {
        final String key = Integer.toHexString(System.identityHashCode(activity));
        this.startedActivities.remove(key);
        // When this stop leaves no started activity, the stop time is stored in tracker.secondary
        // and INVISIBLE is reported before checkLaunchIdle runs.
        final boolean empty = this.startedActivities.isEmpty();
        final SchedulerHelper tracker = this.tracker;
        if (empty) {
            tracker.secondary = SystemClock.elapsedRealtime();
            this.visibilityListener.invoke(AppVisibilityState.INVISIBLE);
        }
        tracker.checkLaunchIdle();
    }
}
