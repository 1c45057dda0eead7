/*
 * Base for React Native module operations that run an execute step, look up the current host
 * activity and report failure through a promise. Each instance owns an unregister signal that
 * release triggers, and runOnUi posts a task wrapping the module and an optional promise onto the
 * UI thread.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UiThreadUtil;
import com.stripe.android.core.reactnative.UnregisterSignal;

public abstract class ReactModuleBase {
    public Promise promise;
    public Long pendingRequestId;
    public final ReactApplicationContext reactContext;
    public final UnregisterSignal unregisterSignal;

    public ReactModuleBase(ReactApplicationContext reactApplicationContext) {
        this.reactContext = reactApplicationContext;
        this.unregisterSignal = new UnregisterSignal();
    }

    public abstract void execute();

    public final FragmentActivity fragmentActivity(Promise promise2) {
        FragmentActivity fragmentActivity;
        // The activity may be absent or may not be a FragmentActivity; both cases fall through to
        // the failure path.
        Activity currentActivity = this.reactContext.getCurrentActivity();
        if (currentActivity instanceof FragmentActivity) {
            fragmentActivity = (FragmentActivity) currentActivity;
        } else {
            fragmentActivity = null;
        }
        if (fragmentActivity != null) {
            return fragmentActivity;
        }
        // When a promise is given, failure resolves it with an error map rather than rejecting it,
        // and null is returned either way, so callers must check for null.
        if (promise2 != null) {
            promise2.resolve(StringHashing.createErrorMap("Failed", "Activity doesn't exist yet. You can safely retry this method."));
        }
        return null;
    }

    public void release() {
        this.unregisterSignal.unregister();
    }

    public void onStart() {
    }

    public static void runOnUi$default(ReactModuleBase reactModuleBase, Promise promise2, int i) {
        Promise promise3;
        // Bit 0 of the mask means the promise argument was omitted
        if ((i & 1) != 0) {
            promise3 = null;
        } else {
            promise3 = promise2;
        }
        UiThreadUtil.runOnUiThread(new WrapperTask(reactModuleBase, promise3, null, (byte) 10));
    }
}
