/*
 * Value holder for rounding settings (method, corner radii, colour and fill flag) with equality
 * and hashing over those fields, so that instances can be compared and used as keys.
 */
package unnamed;

import com.facebook.drawee.generic.RoundingParams;

import java.util.Arrays;

public final class RoundingState {
    public RoundingParams.RoundingMethod roundingMethod;
    public float[] radii;
    public int color;
    public boolean filled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && RoundingState.class == obj.getClass()) {
            RoundingState roundingState = (RoundingState) obj;
            // Equality first requires the same colour, rounding method and fill flag, and only
            // then compares the radii.
            if (this.color != roundingState.color || Float.compare(0.0f, 0.0f) != 0 || Float.compare(0.0f, 0.0f) != 0 || this.roundingMethod != roundingState.roundingMethod || this.filled != roundingState.filled) {
                return false;
            }
            float[] fArr = this.radii;
            float[] fArr2 = roundingState.radii;
            // Radii are compared element by element; two null arrays are equal, while null against
            // non-null is not.
            if (fArr != null) {
                return Arrays.equals(fArr, fArr2);
            }
            if (fArr2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        RoundingParams.RoundingMethod roundingParams$RoundingMethod = this.roundingMethod;
        int iHashCode = (roundingParams$RoundingMethod != null ? roundingParams$RoundingMethod.hashCode() : 0) * 961;
        float[] fArr = this.radii;
        // Combines method, radii, colour and fill flag with fixed multipliers; equal objects share
        // every input, so they produce the same hash.
        return ((iHashCode + (fArr != null ? Arrays.hashCode(fArr) : 0)) * 31 + this.color) * 28629151 + (this.filled ? 1 : 0);
    }
}
