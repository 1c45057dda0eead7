/*
 * Describes a slide animation as a float animation spec plus a function from full size to offset.
 */
package unnamed


import androidx.compose.animation.core.FiniteAnimationSpec
class Slide(
    val animationSpec: FiniteAnimationSpec<Float>,
    val slideOffset: (fullSize: Int) -> Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Slide) return false
        // The offset function uses its own equals, which is identity for ordinary lambdas, so
        // separately created lambdas make Slides unequal.
        return slideOffset == other.slideOffset && animationSpec == other.animationSpec
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int = slideOffset.hashCode() * 31 + animationSpec.hashCode()

    override fun toString(): String =
        "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")"
}
