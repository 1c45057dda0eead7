package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.Clock;
import androidx.work.Logger;
import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public static final String TAG;
    public final ComponentName component;

    static {
        String tag = Logger.tagWithPrefix("SystemJobInfoConverter");
        TAG = tag;
    }

    public SystemJobInfoConverter(Context context, Clock clock) {
        Context applicationContext = context.getApplicationContext();
        this.component = new ComponentName(applicationContext, SystemJobService.class);
    }
}
