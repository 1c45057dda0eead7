/*
 * Turns a fixed-length animation into one that repeats without end. Each iteration lasts the
 * animation's duration plus delay in nanoseconds. Reverse mode mirrors odd iterations. build and
 * buildFallback map the overall play time to a time within the current iteration with
 * getPlayTimeNanos. They take the fourth argument from getOffsetValue and pass both to the wrapped
 * animation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.RepeatMode;

public final class RepeatingSpec implements FrameResolver {

    public final DurationAnimation animation;

    public final RepeatMode repeatMode;

    public final long durationNanos;

    public final long startOffsetNanos;

    public RepeatingSpec(DurationAnimation animation, RepeatMode repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        int delayMillis = animation.getDelayMillis();
        // Milliseconds are summed as ints and then scaled to nanoseconds; 300 ms plus 100 ms delay
        // gives 400,000,000 ns.
        this.durationNanos = (animation.getDurationMillis() + delayMillis) * 1000000L;
        this.startOffsetNanos = 0L;
    }

    @Override // unnamed.FrameResolver
    public final boolean isReady() {
        return true;
    }

    /**
     * Reports the largest possible timestamp, so this spec never reaches a finite end.
     */
    @Override // unnamed.FrameResolver
    public final long computeTimestamp(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return Long.MAX_VALUE;
    }

    // Reverse mode plays every odd iteration backwards.
    public final long getPlayTimeNanos(long playTime) {
        // durationNanos must be nonzero, or the division below throws.
        long offset = this.startOffsetNanos;
        if (playTime + offset <= 0) {
            return 0L;
        }
        long postOffset = playTime + offset;
        long durationNanos = this.durationNanos;
        long repeats = postOffset / durationNanos;
        // With a one-second iteration, 2.5 s gives 0.5 s; in Reverse mode 1.5 s falls in odd
        // iteration 1 and gives 2 s minus 1.5 s, which is 0.5 s played backwards.
        return (this.repeatMode == RepeatMode.Restart || repeats % 2 == 0) ? postOffset - repeats * durationNanos : (repeats + 1) * durationNanos - postOffset;
    }

    /**
     * build passes its initialVelocity into this method's targetValue slot and its targetValue
     * into initialVelocity. Within the first iteration the caller's initial velocity is returned;
     * after it, the result of the animation at the end of one iteration is returned.
     */
    public final AnimationVector getOffsetValue(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long playTimeNanos = playTime + this.startOffsetNanos;
        long durationNanos = this.durationNanos;
        return playTimeNanos > durationNanos ? this.animation.build(durationNanos - this.startOffsetNanos, initialValue, initialVelocity, targetValue) : targetValue;
    }

    @Override // unnamed.FrameResolver
    public final AnimationVector build(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long playTimeNanos = getPlayTimeNanos(playTime);
        AnimationVector offsetValue = getOffsetValue(playTime, initialValue, initialVelocity, targetValue);
        return this.animation.build(playTimeNanos, initialValue, targetValue, offsetValue);
    }

    @Override // unnamed.FrameResolver
    public final AnimationVector buildFallback(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long playTimeNanos = getPlayTimeNanos(playTime);
        AnimationVector offsetValue = getOffsetValue(playTime, initialValue, initialVelocity, targetValue);
        return this.animation.buildFallback(playTimeNanos, initialValue, targetValue, offsetValue);
    }
}
