package unnamed;

import android.view.Window;

/**
 * Applies a window's display cutout mode; before API 28 there is none to apply.
 */
public class BaseWindowHelper {
    public void applyCutoutMode(Window window) {
    }
}
