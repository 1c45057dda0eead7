/*
 * Holder extending MyProcess that pairs an ActivityManager.RunningAppProcessInfo with a timestamp
 * and a raw List; the constructor only stores its three arguments in final fields.
 */
package unnamed;

import android.app.ActivityManager;
import papa.internal.MyProcess;

import java.util.List;

public final class ProcessInfoSnapshot extends MyProcess {
    public final ActivityManager.RunningAppProcessInfo processInfo;
    public final List items;
    public final long timestamp;

    public ProcessInfoSnapshot(ActivityManager.RunningAppProcessInfo processInfo, long timestamp, List items) {
        this.processInfo = processInfo;
        this.timestamp = timestamp;
        this.items = items;
    }
}
