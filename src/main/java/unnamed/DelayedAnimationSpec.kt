/*
 * Shifts a wrapped resolver's timeline by a fixed delay. Members not overridden go straight to the
 * delegate through Kotlin interface delegation. The duration adds the delay, and both frame
 * queries subtract it, so the delegate always sees play time counted from the end of the delay.
 * Two wrappers are equal only when both the offset and the delegate match.
 */
package unnamed


import androidx.compose.animation.core.AnimationVector
/**
 * Wraps a [FrameResolver] and delays it by [offsetNanos]. Before the delay has passed, [build]
 * returns the initial velocity and [buildFallback] the initial value.
 */
internal class DelayedAnimationSpec(
    private val delegate: FrameResolver,
    private val offsetNanos: Long
) : FrameResolver by delegate {
    /**
     * The result is the delegate's value plus the delay. For example, a delegate returning 300
     * with offsetNanos 100 gives 400.
     */
    override fun computeTimestamp(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return offsetNanos + delegate.computeTimestamp(
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec) {
            return false
        }
        return other.offsetNanos == offsetNanos && other.delegate == delegate
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal wrappers always hash alike.
        return 31 * delegate.hashCode() + offsetNanos.hashCode()
    }

    override fun build(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector =
        if (playTimeNanos < offsetNanos) {
            initialVelocity
        } else {
            // Play time is shifted back by the offset. At playTimeNanos 150 with offsetNanos 100
            // the delegate is asked for 50, and at exactly 100 it is asked for 0.
            delegate.build(
                playTimeNanos - offsetNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        }

    override fun buildFallback(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = if (playTimeNanos < offsetNanos) {
        initialValue
    } else {
        // The same shift as in build applies, so both queries switch from the initial values to
        // the delegate at the same instant.
        delegate.buildFallback(
            playTimeNanos - offsetNanos,
            initialValue,
            targetValue,
            initialVelocity
        )
    }
}
