/*
 * Returns a view's position in its window, shifted up and left by the combined display cutout and
 * status bar insets when ScreenCompat.isLegacy is false and root insets are available.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public abstract class PointHelper {

  public static Point getWindowLocation(View view) {
    int[] windowLocation = new int[2];
    view.getLocationInWindow(windowLocation);
    if (!ScreenCompat.isLegacy) {
      WindowInsetsCompat rootWindowInsetsCompat = InsetsHelper.getRootWindowInsets(view);
      if (rootWindowInsetsCompat != null) {
        Insets displayCutoutOrSafeDrawingInsets =
            rootWindowInsetsCompat.getInsets(
                WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.statusBars());
        // Example: a view at (0, 120) with a top inset of 80 gives (0, 40). If no insets are
        // found, the raw window position is returned.
        windowLocation[0] -= displayCutoutOrSafeDrawingInsets.left;
        windowLocation[1] -= displayCutoutOrSafeDrawingInsets.top;
      }
    }
    return new Point(windowLocation[0], windowLocation[1]);
  }
}
