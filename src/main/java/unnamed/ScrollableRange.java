/*
 * Contract for a float range with minimum, maximum, an emptiness check, anchor keyframes and
 * per-velocity fling checks in both directions.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

public interface ScrollableRange {
    boolean canFlingDown(float velocity);

    Keyframe getAnchors();

    boolean canFlingUp(float velocity);

    float getMaxValue();

    boolean isEmpty();

    float getMinValue();
}
