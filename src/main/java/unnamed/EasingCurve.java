package unnamed;

/**
 * A float animation between a start and an end value: its value and velocity at a time in
 * microseconds, and the time it ends.
 */
public interface EasingCurve {
    float getValue(float startValue, float endValue, float frame, long animationTimeMicros);

    float getVelocity(float startValue, float endValue, float frame, long animationTimeMicros);

    long getEndTime(float startValue, float endValue, float frame);
}
