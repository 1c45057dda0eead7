/*
 * Base Application.ActivityLifecycleCallbacks whose callbacks do nothing except throw
 * NullPointerException on a null activity, or on a null outState bundle. Subclasses may override
 * the created, destroyed, paused and resumed hooks; the save-state, started and stopped hooks are
 * final.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class NoOpActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity act, Bundle savedInstanceState) {
        act.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity act) {
        act.getClass();
    }

    @Override
    public void onActivityPaused(Activity act) {
        act.getClass();
    }

    @Override
    public void onActivityResumed(Activity act) {
        act.getClass();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity act, Bundle outState) {
        act.getClass();
        outState.getClass();
    }

    @Override
    public final void onActivityStarted(Activity act) {
        act.getClass();
    }

    @Override
    public final void onActivityStopped(Activity act) {
        act.getClass();
    }
}
