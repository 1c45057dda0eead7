package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app start update papa's activity callbacks make for the first activity that resumes (kind 7) or starts
 * (kind 12, and any other kind): the start info with the activity's event recorded, every other field kept.
 * Written from its caller (ActivityLifecycleTracker.dispatchEvent, whose SwitchLambda kind 11 passes the start
 * info and the activity's event).
 */
public final class EventLambda implements Function2 {
    public final byte kind;

    public EventLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object event) {
        AppStartInfo info = (AppStartInfo) state;
        NamedValue4 activityEvent = (NamedValue4) event;
        switch (this.kind) {
            case 7:
                return info.copy(info.contents, info.timings, info.visibilityState, info.launchEvent, info.updateData, info.startUptimeMillis, info.elapsedMillis, info.importance, info.importanceReasonCode, info.startImportanceReasonComponent, info.firstComponent, info.firstTouchEvent, info.firstActivityOnStart, activityEvent);
            default:
                return info.copy(info.contents, info.timings, info.visibilityState, info.launchEvent, info.updateData, info.startUptimeMillis, info.elapsedMillis, info.importance, info.importanceReasonCode, info.startImportanceReasonComponent, info.firstComponent, info.firstTouchEvent, activityEvent, info.firstActivityOnResume);
        }
    }
}
