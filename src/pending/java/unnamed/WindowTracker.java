/*
 * Tracks the windows of resumed activities and reports them to a session replay recorder.
 * onActivityResumed adds the window to a weak map and reports it as added, and onActivityPaused
 * removes it and reports it as removed. Each report is a one-element list. The weak keys mean a
 * window is not kept alive by this map alone. For fragment activities, onActivityCreated also
 * registers fragment callbacks that receive this tracker. The remaining lifecycle callbacks do
 * nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public final class WindowTracker implements Application.ActivityLifecycleCallbacks {
    public final SessionReplayRecorder listener;
    public final WeakHashMap<Window, Object> windows;

    public WindowTracker(SessionReplayRecorder sessionReplayRecorder) {
        this.listener = sessionReplayRecorder;
        this.windows = new WeakHashMap<>();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only FragmentActivity subclasses get fragment callbacks; other activities are tracked
        // only through pause and resume.
        if (activity instanceof FragmentActivity) {
            FragmentWindowCallbacks callbacks = new FragmentWindowCallbacks(this);
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            // Registers the callbacks directly on the manager's lifecycle dispatcher.
            androidx.fragment.app.w dispatcher = supportFragmentManager.o;
            // getClass() throws NullPointerException if the dispatcher field is null, before
            // anything is added.
            dispatcher.getClass();
            dispatcher.b.add(new androidx.fragment.app.v(callbacks));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Window window = activity.getWindow();
        // Activities without a window are skipped and nothing is reported.
        if (window != null) {
            this.windows.remove(window);
            this.listener.onWindowsRemoved(CollectionsKt.listOf(window));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            // The map serves as a weak set of windows, so the value is always null; resuming twice
            // keeps one entry but reports the window again.
            this.windows.put(window, null);
            this.listener.onWindowsAdded(CollectionsKt.listOf(window));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
}
