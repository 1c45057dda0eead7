/*
 * Caches two process-wide DisplayMetrics in static fields: the resource metrics, and a copy
 * overwritten with the default display's real metrics. An initializer must run before
 * getDisplayMetrics2, which otherwise takes the illegal-state path.
 * initDisplayMetricsIfNotInitialized rebuilds nothing once the full metrics are set.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public abstract class DisplayMetricsHolder {
    public static DisplayMetrics displayMetrics;
    public static DisplayMetrics fullDisplayMetrics;

    public static final DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics fullDisplayMetrics = DisplayMetricsHolder.fullDisplayMetrics;
        if (fullDisplayMetrics != null) {
            return fullDisplayMetrics;
        }
        PreconditionHelpers.throwIllegalState("DisplayMetricsHolder must be initialized with initDisplayMetricsIfNotInitialized or initDisplayMetrics");
        return null;
    }

    public static final void initDisplayMetrics(Context context) {
        // Fails with NullPointerException on a null context before any static field is written.
        context.getClass();
        DisplayMetrics resourceMetrics = context.getResources().getDisplayMetrics();
        displayMetrics = resourceMetrics;

        var fullMetrics = new DisplayMetrics();
        // Starting from a copy means that if the window lookup below fails, the full metrics
        // simply equal the resource metrics.
        fullMetrics.setTo(resourceMetrics);
        // Any failure, whether from the service lookup, the cast or the real-metrics call, is
        // swallowed and the copy is kept.
        try {
            Object windowService = context.getSystemService("window");
            windowService.getClass();
            WindowManager wm = (WindowManager) windowService;
            Display display = wm.getDefaultDisplay();
            display.getRealMetrics(fullMetrics);
        }
        catch (Exception ignored) {
        }

        // Copies the resource scaledDensity back, so text scaling follows the resource metrics
        // whatever the real-metrics call wrote.
        fullMetrics.scaledDensity = resourceMetrics.scaledDensity;

        // Assigned last; this field becoming non-null is what both other methods treat as
        // initialized.
        fullDisplayMetrics = fullMetrics;
    }

    public static final void initDisplayMetricsIfNotInitialized(Context context) {
        context.getClass();
        if (fullDisplayMetrics != null) {
            return;
        }
        initDisplayMetrics(context);
    }

}
