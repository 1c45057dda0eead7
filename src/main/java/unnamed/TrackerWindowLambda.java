package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The window hooks ActivityLifecycleTracker installs on a created activity while their flag is
 * false: 0 when the decor view's tree is ready, 1 through the window callback, 2 on the window's
 * next draw. Each sets its flag when it fires, so later activities get no hook of that kind, as
 * the touch hook (SwitchLambda 10) does with listenerAdded.
 */
public final class TrackerWindowLambda implements Function0<Unit> {
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;
    public final byte kind;

    public TrackerWindowLambda(ActivityLifecycleTracker tracker, Activity activity, byte kind) {
        this.tracker = tracker;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0:
                this.tracker.curtainsHooked = true;
                break;
            case 1:
                this.tracker.windowWrapped = true;
                break;
            default:
                this.tracker.callbackHooked = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
