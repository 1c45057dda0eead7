/*
 * Scope object that exposes packed layout constraints as dp maximums and builds alignment
 * modifiers for a box. maxWidth and maxHeight are recomputed from constraints and density on each
 * read. The two modify methods only append a BringIntoViewNode to the given modifier.
 */
package unnamed

internal class BoxWithConstraintsScopeImpl(
    density: ScreenDensity,
    val constraints: Long
) : ComposeContentState, ModifierWrapperFactory {
    val density: DensityConverter = density

    /**
     * A bounded width is converted to dp through density; an unbounded width gives
     * Float.POSITIVE_INFINITY instead of a number.
     */
    val maxWidth: Float
        get() = if (PackedConstraints.hasBoundedWidth(constraints)) {
            density.toDp(PackedConstraints.maxWidth(constraints))
        } else {
            Float.POSITIVE_INFINITY
        }

    val maxHeight: Float
        get() = if (PackedConstraints.hasBoundedHeight(constraints)) {
            density.toDp(PackedConstraints.maxHeight(constraints))
        } else {
            Float.POSITIVE_INFINITY
        }

    /**
     * Uses the fixed CENTER alignment with true, whereas modifyBoxAlignment passes the caller's
     * alignment with false.
     */
    override fun modifyBox(modifier: ButtonShape): ButtonShape {
        return modifier.then(
            BringIntoViewNode(
            PointerSupport.CENTER,
            true,
            androidx.compose.ui.platform.n.a,
        )
        )
    }

    override fun modifyBoxAlignment(
        modifier: ButtonShape,
        alignment: PositionCalculator2
    ): ButtonShape {
        return modifier.then(
            BringIntoViewNode(
            alignment,
            false,
            androidx.compose.ui.platform.n.a,
        )
        )
    }

    /**
     * Constraints are compared through PackedConstraints.areEqual, not by raw Long equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false
        return density == other.density && PackedConstraints.areEqual(constraints, other.constraints)
    }

    override fun hashCode(): Int {
        return density.hashCode() * 31 + constraints.hashCode()
    }

    override fun toString(): String {
        return "BoxWithConstraintsScopeImpl(density=$density, constraints=${PackedConstraints.describe(constraints)})"
    }
}
