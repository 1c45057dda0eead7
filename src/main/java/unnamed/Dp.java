/*
 * Wraps a float as a comparable value whose NaN form prints as Dp.Unspecified and any other value
 * as e.g. "4.0.dp".
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    @Override
    public int compareTo(Object other) {
        // compareFloats gives 0 whenever either side is NaN, so NaN compares equal to every value;
        // a non-Dp argument throws ClassCastException.
        return compareFloats(this.value, ((Dp) other).value);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Dp)) {
            return false;
        } else {
            Dp other = (Dp) obj;
            // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees with
            // Float.hashCode in hashCode.
            return Float.compare(this.value, other.value) == 0;
        }
    }

    @Override
    public String toString() {
        return toDpString(this.value);
    }

    public static int compareFloats(float first, float second) {
        return !Float.isNaN(first) && !Float.isNaN(second) ? Float.compare(first, second) : 0;
    }

    public static final boolean dpEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String toDpString(float dp) {
        String text;
        if (Float.isNaN(dp)) {
            text = "Dp.Unspecified";
        } else {
            text = dp + ".dp";
        }

        return text;
    }


    public Dp(float value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
