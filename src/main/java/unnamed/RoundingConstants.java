/*
 * Holds a shared rounding mode, set once at class load to round half up.
 */
package unnamed;

import java.math.RoundingMode;

import kotlin.ranges.IntRange;

public abstract class RoundingConstants {
    public static final RoundingMode roundingMode;

    static {
        new IntRange(0, 5);
        roundingMode = RoundingMode.HALF_UP;
    }
}
