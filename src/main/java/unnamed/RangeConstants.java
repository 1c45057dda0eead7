package unnamed;

import android.util.Range;

public abstract class RangeConstants {
    public static final Range zeroRange;

    static {
        Integer zero = 0;
        zeroRange = new Range(zero, zero);
    }
}
