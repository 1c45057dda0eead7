package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.animation.core.Spring;

/** One spring for every vector index, with FloatSpringSpec's own default visibility threshold, Spring.DefaultDisplacementThreshold (SemanticsDelegate's spring spec without a threshold). */
public final class FloatParamsSpec implements FloatAnimations {
    public final FloatSpringSpec anim;

    public FloatParamsSpec(float dampingRatio, float stiffness) {
        this.anim = new FloatSpringSpec(dampingRatio, stiffness, Spring.DefaultDisplacementThreshold);
    }

    @Override
    public FloatAnimationSpec get(int index) {
        return anim;
    }
}
