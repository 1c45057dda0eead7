/*
 * Reacts to the lifecycle events of one ComponentActivity, with the kind byte choosing between two
 * behaviours. Kind 0 cancels pending input events on the window's decor view when the activity
 * stops. Any other kind hands the owner and the event to ComponentActivity.b.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements androidx.lifecycle.q {
    public final byte kind;
    public final ComponentActivity activity;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        byte kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (kind) {
            case 0:
                // read only; the value is unused
                int ignored = ComponentActivity.b_3;
                // Only ON_STOP acts. peekDecorView returns null if the decor view has not been
                // created yet, and then nothing is cancelled.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    // getWindow can return null before the activity is attached, so each step is
                    // guarded.
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                ComponentActivity.b(componentActivity, lifecycleOwner, event);
                return;
        }
    }

    public ActivityLifecycleObserver(ComponentActivity componentActivity, byte b) {
        this.kind = b;
        this.activity = componentActivity;
    }
}
