/*
 * Wraps a DensityBase so that every density and unit conversion call goes to it unchanged and
 * returns its answer. The class itself only adds a fixed LayoutDirection and the layout method,
 * which checks a requested size and builds a SizedMapSource from it. Nothing here caches or alters
 * the delegate's values, so any change in the wrapped density is seen at once.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutDensityDelegate implements LayoutDensity, DensityBase {
    public final DensityBase delegate;
    public final LayoutDirection layoutDirection;

    public LayoutDensityDelegate(DensityBase density, LayoutDirection layoutDirection) {
        this.delegate = density;
        this.layoutDirection = layoutDirection;
    }

    @Override // unnamed.DensityBase
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override // unnamed.DensityBase
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override // unnamed.LayoutDensity
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override // unnamed.DensityBase
    public final boolean isPreview() {
        return this.delegate.isPreview();
    }

    @Override // unnamed.DensityBase
    public final long toDpSize(long j) {
        return this.delegate.toDpSize(j);
    }

    @Override // unnamed.DensityBase
    public final float toDp(long j) {
        return this.delegate.toDp(j);
    }

    @Override // unnamed.DensityBase
    public final float toDpFromFloat(float f) {
        return this.delegate.toDpFromFloat(f);
    }

    @Override // unnamed.DensityBase
    public final float toDpFromInt(int i) {
        return this.delegate.toDpFromInt(i);
    }

    @Override // unnamed.DensityBase
    public final int roundToPxFromLong(long j) {
        return this.delegate.roundToPxFromLong(j);
    }

    @Override // unnamed.DensityBase
    public final int roundToPx(float f) {
        return this.delegate.roundToPx(f);
    }

    @Override // unnamed.DensityBase
    public final float toPx(long j) {
        return this.delegate.toPx(j);
    }

    @Override // unnamed.DensityBase
    public final float toPxFromFloat(float f) {
        return this.delegate.toPxFromFloat(f);
    }

    @Override // unnamed.DensityBase
    public final long toSize(long j) {
        return this.delegate.toSize(j);
    }

    @Override // unnamed.DensityBase
    public final long toSp(float f) {
        return this.delegate.toSp(f);
    }

    @Override // unnamed.DensityBase
    public final long toSpFromFloat(float f) {
        return this.delegate.toSpFromFloat(f);
    }

    @Override // unnamed.LayoutDensity
    public final DrawableSource layout(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to 0 first, so layout(-5, 10, ...) proceeds as 0 x 10.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask -16777216 covers the top 8 bits, so each dimension must fit in 24 bits:
        // 16777215 passes and 16777216 fails.
        boolean z = (i & (-16777216)) == 0 && (i2 & (-16777216)) == 0;
        if (!z) {
            PreconditionHelpers.throwIllegalState("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // SizedMapSource gets the clamped width and height, the map, the first function and a byte
        // 0.
        return new SizedMapSource(i, i2, map, function1, (byte) 0);
    }
}
