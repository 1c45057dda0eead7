/*
 * Returns the largest measured value when z is true, the smallest when false, and f for an empty
 * array; for example, 3, 7, 5 gives 7 or 3.
 */
package unnamed;

public abstract class ExtremeValueResolver {
    public static final float resolveExtremum(Ignored ignored, boolean z, FloatMapper[] floatMapperArr, float f) {
        float f2 = Float.NaN;
        for (FloatMapper floatMapper : floatMapperArr) {
            float value = ignored.measure(floatMapper);
            if (Float.isNaN(f2) || z == value > f2) {
                f2 = value;
            }
        }
        return Float.isNaN(f2) ? f : f2;
    }
}
