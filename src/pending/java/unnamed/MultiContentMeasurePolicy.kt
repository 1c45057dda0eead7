/*
 * Adapts a GroupedMeasurePolicy to the single-list measuring interface. Each measure and intrinsic
 * call ignores the measurables list it is handed, rebuilds the groups from the scope through
 * MeasureGroups.groupsOf, and forwards them with the same constraints or dimension to the wrapped
 * policy, returning its result unchanged. Equality, hash and text all come from the wrapped
 * policy, so two adapters over equal policies count as the same policy.
 */
package unnamed

class MultiContentMeasurePolicy(private val measurePolicy: GroupedMeasurePolicy) :
    IntrinsicMeasurePolicy {
    override fun measure(
        measureScope: ItemCreator,
        measurables: List<MeasurableItem>,
        constraints: Long
    ): DrawableSource {
        // The groups come from the scope, not from measurables, so they must already be available
        // there when measure runs.
        val wrappers = MeasureGroups.groupsOf(measureScope)
        return measurePolicy.measure(measureScope, wrappers, constraints)
    }

    override fun minIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurableItem>,
        dimension: Int
    ): Int {
        // Intrinsic queries rebuild the groups on every call the same way, so repeated queries
        // repeat the grouping work.
        val wrappers = MeasureGroups.groupsOf(scope)
        return measurePolicy.minIntrinsicWidth(scope, wrappers, dimension)
    }

    override fun minIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurableItem>,
        dimension: Int
    ): Int {
        val wrappers = MeasureGroups.groupsOf(scope)
        return measurePolicy.minIntrinsicHeight(scope, wrappers, dimension)
    }

    override fun maxIntrinsicWidth(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurableItem>,
        dimension: Int
    ): Int {
        val wrappers = MeasureGroups.groupsOf(scope)
        return measurePolicy.maxIntrinsicWidth(scope, wrappers, dimension)
    }

    override fun maxIntrinsicHeight(
        scope: IntrinsicMeasureScope,
        measurables: List<IntrinsicMeasurableItem>,
        dimension: Int
    ): Int {
        val wrappers = MeasureGroups.groupsOf(scope)
        return measurePolicy.maxIntrinsicHeight(scope, wrappers, dimension)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentMeasurePolicy) {
            return false
        }
        // Equal only when the wrapped policies are equal, matching hashCode, which returns the
        // wrapped policy's hash.
        return measurePolicy == other.measurePolicy
    }

    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
    }
}
