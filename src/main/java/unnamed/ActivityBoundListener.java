package unnamed;

import android.app.Activity;
import android.view.MotionEvent;

import curtains.DispatchState;
import curtains.TouchEventInterceptor;

import kotlin.jvm.functions.Function1;

/**
 * The touch hook ActivityLifecycleTracker adds to a created activity's window: every touch is
 * handed to the action (SwitchLambda 10, which reports the first one) and then dispatched as
 * usual.
 */
public final class ActivityBoundListener implements TouchEventInterceptor {
    public final Function1 action;
    public final Activity activity;

    public ActivityBoundListener(Function1 action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public DispatchState intercept(MotionEvent motionEvent, Function1 dispatch) {
        this.action.invoke(motionEvent);
        return (DispatchState) dispatch.invoke(motionEvent);
    }
}
