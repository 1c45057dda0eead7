/*
 * Wraps a LayoutDensityScope with its own LayoutDirection: every density and unit conversion is
 * forwarded to the wrapped scope, while getLayoutDirection returns the stored direction. As an
 * ItemCreator, create clamps and range-checks width and height and builds a SizedMapSource from
 * them.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DensityWrapper
implements ItemCreator,
LayoutDensityScope {
    public final LayoutDensityScope density;
    /**
     * Returned as is by getLayoutDirection; the wrapped scope's direction is never asked for.
     */
    public final LayoutDirection layoutDirection;

    public DensityWrapper(LayoutDensityScope layoutDensityScope, LayoutDirection layoutDirection) {
        this.density = layoutDensityScope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final float toDpFromInt(int n) {
        return this.density.toDpFromInt(n);
    }

    @Override
    public final int roundToPxFromSp(long l) {
        return this.density.roundToPxFromSp(l);
    }

    @Override
    public final long toPackedDp(float f) {
        return this.density.toPackedDp(f);
    }

    @Override
    public final float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final boolean isFontScaleNonLinear() {
        return this.density.isFontScaleNonLinear();
    }

    @Override
    public final float toDpFromSp(long l) {
        return this.density.toDpFromSp(l);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final long toPackedSizeFromPx(long l) {
        return this.density.toPackedSizeFromPx(l);
    }

    @Override
    public final long toPackedDpSize(long l) {
        return this.density.toPackedDpSize(l);
    }

    @Override
    public final float toSpFromDp(float f) {
        return this.density.toSpFromDp(f);
    }

    @Override
    public final float toDpFromFloat(float f) {
        return this.density.toDpFromFloat(f);
    }

    @Override
    public final float toPxFromSp(long l) {
        return this.density.toPxFromSp(l);
    }

    @Override
    public final long toPackedSp(float f) {
        return this.density.toPackedSp(f);
    }

    @Override
    public final DrawableSource create(int n, int n2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are raised to 0 before the range check, so -5 by 10 becomes 0 by 10.
        if (n < 0) {
            n = 0;
        }
        if (n2 < 0) {
            n2 = 0;
        }
        // -16777216 is 0xFF000000, so a nonzero result means a value of 16777216 (2^24) or more:
        // 16777215 passes and 16777216 fails.
        if ((-16777216 & n) != 0 || (-16777216 & n2) != 0) {
            // Reports through PreconditionHelpers.throwIllegalState, with both clamped sizes in
            // the message.
            PreconditionHelpers.throwIllegalState("Size(" + n + " x " + n2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The clamped sizes, the map and the first function go into the SizedMapSource.
        return new SizedMapSource(n, n2, map, function1, (byte) 1);
    }
}
