/*
 * Exposes one entry of a MaterialShapeDrawable's float array C, picked by cornerIndex, as a float
 * property that can be read and written. A write that changes the value stores it, passes the
 * drawable's g() result to the c method of the MaterialButton held by the drawable's
 * ForwardingCallback, and then invalidates the drawable.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class CornerSizeAccessor extends MaterialButtonDisplayedWidthIncreaseProperty {
    public CornerSizeAccessor(int cornerIndex) {
        this.cornerIndex = cornerIndex;
    }

    @Override
    public final void setDisplayedWidthIncrease2(Object object, float value) {
        // A target that is not a MaterialShapeDrawable fails here with ClassCastException.
        MaterialShapeDrawable drawable = (MaterialShapeDrawable) object;
        float[] corners = drawable.C;
        // A missing array or an unchanged value skips the store, the button update and the
        // invalidation.
        if (corners != null && corners[cornerIndex] != value) {
            corners[cornerIndex] = value;
            ForwardingCallback callback = drawable.E;
            if (callback != null) {
                float size = drawable.g();
                MaterialButton view = (MaterialButton) callback.target;
                int i = MaterialButton.a;
                view.c(size);
            }
            drawable.invalidateSelf();
        }
    }

    @Override
    public final float getDisplayedWidthIncrease2(Object object) {
        float[] corners = ((MaterialShapeDrawable) object).C;
        // A drawable with no array reads as 0, so a write on it leaves the value unchanged.
        return corners == null ? 0.0f : corners[cornerIndex];
    }

    /**
     * Must be a valid index into C, or reads and writes throw ArrayIndexOutOfBoundsException.
     */
    public final int cornerIndex;
}
