/*
 * Sets a window's layoutInDisplayCutoutMode to 3, Android's LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
 * a null window throws NullPointerException.
 */
package unnamed;

import android.view.Window;

public class CutoutModeWindowHelper extends BaseWindowHelper {
    @Override
    public void applyCutoutMode(final Window window) {
        if (window != null) {
            window.getAttributes().layoutInDisplayCutoutMode = 3;
            return;
        }
        throw new NullPointerException();
    }
}
