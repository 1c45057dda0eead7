/*
 * Brackets a React Native headless JS task: activate posts a TaggedRunnable with this object and
 * the task context to the UI thread, and deactivate finishes the task whose id is in taskId and
 * then clears it.
 */
package unnamed;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.jstasks.HeadlessJsTaskContext;

public final class KeepJsAwakeTask {
    /**
     * Null when no task is held, and deactivate does nothing then.
     */
    public Integer taskId;
    public final ReactApplicationContext reactContext;

    public KeepJsAwakeTask(ReactApplicationContext reactContext) {
        reactContext.getClass();
        this.reactContext = reactContext;
    }

    public final void activate() {
        HeadlessJsTaskContext emitter = HeadlessJsTaskContext.getInstance(this.reactContext);
        UiThreadUtil.runOnUiThread(new TaggedRunnable(this, emitter, (byte) 19));
    }

    public final void deactivate() {
        Integer num = this.taskId;
        if (num != null) {
            int id = num.intValue();
            HeadlessJsTaskContext emitter = HeadlessJsTaskContext.getInstance(this.reactContext);
            try {
                emitter.finishTask(id);
            } catch (AssertionError unused) {
                Log.w("KeepJsAwakeTask", "Tried to stop a non-existent task (id=" + id + ")");
            } finally {
                // Clearing in finally makes a second deactivate a no-op, even after finishTask
                // failed.
                this.taskId = null;
            }
        }
    }
}
