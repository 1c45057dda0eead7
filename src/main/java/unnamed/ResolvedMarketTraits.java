/*
 * Immutable value that holds resolved display traits: viewport width and height in dp, a color
 * mode, a size ramp and an increased-contrast flag. equals, hashCode and toString all use all five
 * fields, so two instances that match field by field are equal and have the same hash.
 */
package unnamed;

import com.squareup.ui.market.designtokens.core.ColorMode;
import com.squareup.ui.market.designtokens.market.SizeRamp;

public final class ResolvedMarketTraits implements MarketTraits {

    public final int viewportWidthDp;
    public final int viewportHeightDp;
    public final ColorMode colorMode;
    public final SizeRamp sizeRamp;
    public final boolean increasedContrast;

    public ResolvedMarketTraits(int viewportWidthDp, int viewportHeightDp, ColorMode colorMode, SizeRamp sizeRamp, boolean increasedContrast) {
        // Calling getClass() throws NullPointerException on a null reference, so colorMode and
        // sizeRamp are never null and hashCode can call them directly.
        colorMode.getClass();
        sizeRamp.getClass();
        this.viewportWidthDp = viewportWidthDp;
        this.viewportHeightDp = viewportHeightDp;
        this.colorMode = colorMode;
        this.sizeRamp = sizeRamp;
        this.increasedContrast = increasedContrast;
    }

    @Override
    public ColorMode getColorMode() {
        return this.colorMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ResolvedMarketTraits)) {
            return false;
        } else {
            ResolvedMarketTraits that = (ResolvedMarketTraits)o;
            if (this.viewportWidthDp != that.viewportWidthDp) {
                return false;
            } else if (this.viewportHeightDp != that.viewportHeightDp) {
                return false;
            } else if (this.colorMode != that.colorMode) {
                return false;
            } else if (this.sizeRamp != that.sizeRamp) {
                return false;
            } else {
                return this.increasedContrast == that.increasedContrast;
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are combined with the multiplier 31; for example, width 2 and height 3 give
        // 2*31+3 = 65 before the remaining fields are folded in.
        int result = Integer.hashCode(this.viewportWidthDp);
        result = result * 31 + this.viewportHeightDp;
        result = result * 31 + this.colorMode.hashCode();
        result = result * 31 + this.sizeRamp.hashCode();
        result = result * 31 + Boolean.hashCode(this.increasedContrast);
        return result;
    }

    @Override
    public String toString() {
        return "ResolvedMarketTraits(viewportWidthDp=" + this.viewportWidthDp + ", viewportHeightDp=" + this.viewportHeightDp + ", colorMode=" + this.colorMode + ", sizeRamp=" + this.sizeRamp + ", increasedContrast=" + this.increasedContrast + ')';
    }
}
