/*
 * Samples a cubic curve at 101 evenly spaced targets when the class loads, and sample interpolates
 * between those samples. For each target i/100, bisection on the parameter t finds where one cubic
 * in t meets the target within 1e-5. The entry stored is then a second cubic evaluated at that
 * same t. sample clamps its input, finds the segment it falls in, and returns a position with that
 * segment's slope.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

import kotlin.ranges.RangesKt;

public abstract class CubicBezierEasing {
    public static final float[] SPLINE_TABLE = new float[101];

    // Precomputes the spline lookup tables by bisecting the Bezier parameter for each sample
    static {
        float[] secondTable = new float[101];
        // low is not reset per sample, so each search starts from the t found for the previous,
        // smaller target instead of from 0.
        float low = 0.0f;
        float secondLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float t;
            float u;
            float weight;
            float cube;
            while (true) {
                t = ((high - low) / 2.0f) + low;
                u = 1.0f - t;
                weight = t * 3.0f * u;
                cube = t * t * t;
                // With weight = 3t(1-t) and cube = t³, this is 3t(1-t)·(0.175(1-t) + 0.35t) + t³.
                // At t = 0.5 it gives 0.321875, so for target 0 the first step sets high to 0.5.
                float estimate = (t * 0.35000002f + u * 0.175f) * weight + cube;
                if (Math.abs(estimate - target) < 1e-05) {
                    break;
                }
                if (estimate > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            // Stores the other cubic, 3t(1-t)·(0.5(1-t) + t) + t³, at the t just found.
            SPLINE_TABLE[i] = (u * 0.5f + t) * weight + cube;

            float secondHigh = 1.0f;
            float s;
            float v;
            float secondWeight;
            float secondCube;
            while (true) {
                s = ((secondHigh - secondLow) / 2.0f) + secondLow;
                v = 1.0f - s;
                secondWeight = s * 3.0f * v;
                secondCube = s * s * s;
                float estimate = (v * 0.5f + s) * secondWeight + secondCube;
                if (Math.abs(estimate - target) < 1e-05) {
                    break;
                }
                if (estimate > target) {
                    secondHigh = s;
                    continue;
                }
                secondLow = s;
            }
            secondTable[i] = (s * 0.35000002f + v * 0.175f) * secondWeight + secondCube;
        }
        // The loop fills indices 0 to 99 only; at t = 1 both cubics equal 1, so the last entries
        // are set directly.
        secondTable[100] = 1.0f;
        SPLINE_TABLE[100] = 1.0f;
    }

    /**
     * Index is floor(100·x) after clamping. For example, x = 0.503 uses entries 50 and 51 with
     * slope (T[51] − T[50]) / 0.01, and the position comes from ProtoHelpers.lerpFloat.
     */
    public static AndroidFlingSpline.FlingResult sample(float x) {
        float clamped = RangesKt.coerceIn(x, 0.0f, 1.0f);
        int i = (int) (100.0f * clamped);
        float slope = 0.0f;
        // These defaults are what x = 1 returns: index 100 has no next entry, so the position is 1
        // and the slope 0.
        float position = 1.0f;
        if (i < 100) {
            float start = i / 100.0f;
            int next = i + 1;
            float startValue = SPLINE_TABLE[i];
            float delta = (SPLINE_TABLE[next] - startValue) / (next / 100.0f - start);
            position = ProtoHelpers.lerpFloat(clamped, start, delta, startValue);
            slope = delta;
        }
        return new AndroidFlingSpline.FlingResult(position, slope);
    }
}
