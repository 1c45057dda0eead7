package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Window bounds on API 30 and above, where the window manager reports the window's current
 * metrics directly. Written from its caller (ImplSelector picks it from API 30 on).
 */
public final class Api30Impl implements WindowBoundsCalculator {
    public static final Api30Impl INSTANCE = new Api30Impl();

    private Api30Impl() {
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }
}
