/*
 * Stand-in for the host's answer to an activity's current focus: on a device Activity.getCurrentFocus is its window's
 * focused view; Robolectric's activity answers only a view a test set. This shadow of Activity (robolectric.properties)
 * answers as the device does, with the window's focused view. Wired for every run.
 */
package standins;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(Activity.class)
public class WindowFocusActivity extends ShadowActivity {
    @Override
    @Implementation
    protected View getCurrentFocus() {
        return reflector(ActivityFocus.class, realActivity).getCurrentFocus();
    }

    @ForType(Activity.class)
    interface ActivityFocus {
        @Direct
        View getCurrentFocus();
    }
}
