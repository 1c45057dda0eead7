/*
 * Interpolates from a start value to an end value along an easing curve that begins after a delay
 * and runs for a set duration, both given in whole seconds and stored as microseconds.
 */
package unnamed;


import androidx.compose.animation.core.Easing;
public final class DelayedEasedValue implements EasingCurve {
    public final int durationSeconds;
    public final Easing easing;
    public final long durationMicros;
    public final long delayMicros;

    public DelayedEasedValue(int durationSeconds, int delaySeconds, Easing easing) {
        this.durationSeconds = durationSeconds;
        this.easing = easing;
        this.durationMicros = (long) durationSeconds * 1000000L;
        this.delayMicros = (long) delaySeconds * 1000000L;
    }

    @Override
    public float getValue(float startValue, float endValue, float frame, long animationTimeMicros) {
        // With a duration of 2 s and a delay of 1 s, a time of 2,000,000 microseconds becomes t =
        // 1,000,000, which gives progress 0.5.
        long t = animationTimeMicros - this.delayMicros;
        if (t < 0L) {
            t = 0L;
        }
        if (t > this.durationMicros) {
            t = this.durationMicros;
        }

        // A zero duration would divide by zero, so progress is fixed at 1 and the end value is
        // returned.
        float progress = durationSeconds == 0 ? 1f : (float) t / (float) this.durationMicros;

        float eased = easing.transform(progress);

        return startValue * (1f - eased) + endValue * eased;
    }

    @Override
    public float getVelocity(float startValue, float endValue, float frame, long animationTimeMicros) {

        long t = animationTimeMicros - this.delayMicros;
        if (t < 0L) {
            t = 0L;
        }

        if (t > this.durationMicros) {
            t = this.durationMicros;
        }

        // When t is zero the frame argument is returned unchanged; otherwise getValue is sampled
        // 1,000,000 microseconds apart and the difference is multiplied by 1000.
        if (t == 0L) {
            return frame;
        } else {

            float v2 = getValue(startValue, endValue, frame, t - 1000000);

            float v3 = getValue(startValue, endValue, frame, t);

            return (v3 - v2) * 1000;
        }
    }


    @Override
    public long getEndTime(float startValue, float endValue, float frame) {
        return this.delayMicros + this.durationMicros;
    }
}
