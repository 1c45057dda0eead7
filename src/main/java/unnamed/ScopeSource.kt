package unnamed

/**
 * Tells the journey tracker, as it enters its scope, whether the process before this one is known
 * to have crashed; journeys that process left in flight end as crashed, else as killed.
 */
interface ScopeSource {
    fun isInScope(): Boolean
}
