package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;

/** A spring per vector index, each settling within that index's visibility threshold (SemanticsDelegate's spring spec when it has a threshold). */
public final class EscapedByteSequence implements FloatAnimations {
    public final FloatSpringSpec[] anims;

    public EscapedByteSequence(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        this.anims = new FloatSpringSpec[visibilityThreshold.getSize$animation_core()];
        for (int index = 0; index < anims.length; index++) {
            anims[index] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get$animation_core(index));
        }
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return anims[index];
    }
}
