/*
 * Holds the animation spec for a fade whose alpha is fixed at zero; equality and hashing follow
 * that spec.
 */
package unnamed


import androidx.compose.animation.core.FiniteAnimationSpec
class FadeSpec(animationSpec: FiniteAnimationSpec<Float>) {
    val animationSpec: FiniteAnimationSpec<Float>

    init {
        this.animationSpec = animationSpec
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FadeSpec) return false

        // The alpha term compares a constant with itself, so equality depends only on
        // animationSpec.
        return 0.0f == 0.0f &&
            animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        var result = 0.0f.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "Fade(alpha=${0.0f}, animationSpec=$animationSpec)"
    }
}
