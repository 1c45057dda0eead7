/*
 * Contract for turning initial value, target value and initial velocity vectors into an animation
 * vector at a computed time.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface FrameResolver {
    long computeTimestamp(AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    boolean isReady();

    AnimationVector build(long time, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);

    /**
     * Calls computeTimestamp with the three vectors, then passes that time and the same three
     * vectors, in the same order, to build; isReady and buildFallback are not used here.
     */
    default AnimationVector resolve(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return build(computeTimestamp(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }

    AnimationVector buildFallback(long time, AnimationVector animationVector, AnimationVector animationVector2, AnimationVector animationVector3);
}
