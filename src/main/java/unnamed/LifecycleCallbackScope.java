/*
 * Links an ActivityTouchTracker to a scope. Entering the scope registers the tracker for activity
 * lifecycle callbacks on the Application, and exiting unregisters it. The tracker is created once
 * in the constructor, so enter and exit always work on the same instance.
 */
package unnamed;

import android.app.Application;

import com.squareup.log.touch.ActivityTouchTracker;

import java.util.LinkedHashMap;

public final class LifecycleCallbackScope implements ScopeListener {

    public final Application application;

    public final LinkedHashMap scopeMap;

    public final ActivityTouchTracker touchTracker;

    public LifecycleCallbackScope(Application application) {
        this.application = application;
        this.scopeMap = new LinkedHashMap<>();
        // The tracker receives this object, which lets it refer back to the scope that owns it.
        this.touchTracker = new ActivityTouchTracker(this);
    }

    @Override
    public final void onEnterScope(ScopeContext scopeContext) {
        this.application.registerActivityLifecycleCallbacks(this.touchTracker);
    }

    @Override
    public final void onExitScope() {
        // Removes the instance that onEnterScope added. Calling it without a prior enter has
        // nothing of this tracker's to remove.
        this.application.unregisterActivityLifecycleCallbacks(this.touchTracker);
    }
}
