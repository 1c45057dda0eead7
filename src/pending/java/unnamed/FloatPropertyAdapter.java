/*
 * Exposes a FloatBox's value as the displayed width increase property and ignores the target
 * object passed in. Reads and writes go straight to the shared box, so every target sees the same
 * value.
 */
package unnamed;

public final class FloatPropertyAdapter extends MaterialButtonDisplayedWidthIncreaseProperty {
    public final FloatBox delegate;

    public FloatPropertyAdapter(FloatBox floatBox) {
        this.delegate = floatBox;
    }

    @Override
    public final float getDisplayedWidthIncrease2(Object obj) {
        return this.delegate.value;
    }

    @Override
    public final void setDisplayedWidthIncrease2(Object obj, float f) {
        this.delegate.value = f;
    }
}
