/*
 * Runs a view's system-window inset handling on insets given as a Rect, writing the result back
 * into that same Rect.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

  public static void applySystemWindowInsets(View view, Rect systemWindowInsets, Rect outInsets) {
    WindowInsets builtInsets = createBuilder(systemWindowInsets)
        .build();

    // The view splits the insets: the part it consumes goes into outInsets, and the part it passes
    // on is returned.
    WindowInsets computedInsets = view.computeSystemWindowInsets(builtInsets, outInsets);

    Insets resultInsets = computedInsets.getSystemWindowInsets();

    systemWindowInsets.set(
        resultInsets.left,
        resultInsets.top,
        resultInsets.right,
        resultInsets.bottom);
  }

  private static WindowInsets.Builder createBuilder(Rect systemWindowInsets) {
    Insets insets = Insets.of(systemWindowInsets);
    return new WindowInsets.Builder().setSystemWindowInsets(insets);
  }
}
