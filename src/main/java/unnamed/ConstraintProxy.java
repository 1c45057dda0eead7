/*
 * A broadcast receiver that, on any intent, logs it and starts SystemAlarmService with the
 * ACTION_CONSTRAINTS_CHANGED action.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Logger;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintProxy extends BroadcastReceiver {
    public static final String TAG = Logger.tagWithPrefix("ConstraintProxy");

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.get().debug(TAG, "onReceive : " + intent);
        // The received intent is not forwarded; only the fixed action string reaches the service.
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
