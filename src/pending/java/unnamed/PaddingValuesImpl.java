/*
 * Fixed padding on four sides, with start and end resolved against layout direction: under Ltr
 * they keep their places, and under any other direction they swap. The constructor stores the
 * values before checking them and calls ArgumentChecks.fail when any side is negative. equals
 * compares all four sides through DpUtils.dpEquals, hashCode combines them with a multiplier of
 * 31, and toString prints each side as a dp string.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValuesImpl implements PaddingValuesLike {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
        // NaN fails every >= test, so a NaN side also reaches the failure branch.
        if ((f >= 0.0f && f2 >= 0.0f && f3 >= 0.0f && f4 >= 0.0f ? 1 : 0) == 0) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
    }

    @Override
    public final float getBottom() {
        return this.bottom;
    }

    @Override
    public final float calculateStartPadding(LayoutDirection layoutDirection) {
        // Example: with start = 4 and end = 8 under Rtl, this returns 8 and calculateEndPadding
        // returns 4.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateEndPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
            if (DpUtils.dpEquals(this.start, paddingValuesImpl.start) && DpUtils.dpEquals(this.top, paddingValuesImpl.top) && DpUtils.dpEquals(this.end, paddingValuesImpl.end) && DpUtils.dpEquals(this.bottom, paddingValuesImpl.bottom)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // start's hash times 31 is combined first with top and then with end through
        // HashBuilder.addFloat with 31, and bottom's plain hash is added last, so equal sides in
        // another order give a different hash.
        return Float.hashCode(this.bottom) + HashBuilder.addFloat(this.end, HashBuilder.addFloat(this.top, Float.hashCode(this.start) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String str;
        String dpString = DpUtils.toDpString(this.start);
        String dpString2 = DpUtils.toDpString(this.top);
        String dpString3 = DpUtils.toDpString(this.end);
        StringBuilder sb = new StringBuilder("PaddingValues(start=");
        sb.append(dpString);
        sb.append(", top=");
        sb.append(dpString2);
        sb.append(", end=");
        sb.append(dpString3);
        sb.append(", bottom=");
        str = DpUtils.toDpString(this.bottom);
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
