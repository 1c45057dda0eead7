/*
 * Builds Compose rounded shapes that use the same corner size on all four corners.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class RoundedCornerShapes {
    public static final RoundedCornerShape DEFAULT_CORNERS;

    static {
        // CornerSize with an Int argument is a percentage, so 50 gives fully rounded corners.
        CornerSize percentSize = CornerSizeKt.CornerSize(50);
        DEFAULT_CORNERS = new RoundedCornerShape(percentSize, percentSize, percentSize, percentSize);
    }

    /**
     * Makes a new shape from the given size on every call.
     */
    public static final RoundedCornerShape roundedCorners(float size) {
        CornerSize cornerSize = CornerSizeKt.CornerSize(size);
        return new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
    }
}
