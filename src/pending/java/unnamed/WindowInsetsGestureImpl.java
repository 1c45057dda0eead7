/*
 * Supplies gesture and tappable-element insets from the platform WindowInsets. Each kind is
 * converted to Insets on first request and kept in a field for later calls. inset() builds a fresh
 * WindowInsetsCompat from the platform insets shifted by the given amounts, passing null as the
 * view.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsGestureImpl extends WindowInsetsImplBase {

    /**
     * Null means the value has not been computed yet; each getter fills its own field once and
     * returns that same object on later calls.
     */
    public Insets systemGestureInsetsCache = null;
    public Insets mandatoryGestureInsetsCache = null;
    public Insets tappableElementInsetsCache = null;

    public WindowInsetsGestureImpl(WindowInsetsCompat compat, WindowInsets insets) {
        super(compat, insets);
    }

    /**
     * The new object's caches start out null whatever the other object held, so it converts its
     * own insets again on first use.
     */
    public WindowInsetsGestureImpl(WindowInsetsCompat compat, WindowInsetsGestureImpl other) {
        super(compat, other);
    }

    @Override
    public void setStableInsets(Insets insets) {
        // Intentionally a no-op.
    }

    @Override
    public Insets getMandatorySystemGestureInsets() {
        if (mandatoryGestureInsetsCache == null) {
            mandatoryGestureInsetsCache = Insets.toCompatInsets(
                    platformInsets.getMandatorySystemGestureInsets());
        }
        return mandatoryGestureInsetsCache;
    }

    @Override
    public Insets getSystemGestureInsets() {
        if (systemGestureInsetsCache == null) {
            systemGestureInsetsCache = Insets.toCompatInsets(platformInsets.getSystemGestureInsets());
        }
        return systemGestureInsetsCache;
    }

    @Override
    public Insets getTappableElementInsets() {
        if (tappableElementInsetsCache == null) {
            tappableElementInsetsCache = Insets.toCompatInsets(platformInsets.getTappableElementInsets());
        }
        return tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets.inset(left, top, right, bottom), null);
    }

}
