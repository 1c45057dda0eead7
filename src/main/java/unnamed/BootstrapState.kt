package unnamed

/**
 * How far the flags library has come: no target values yet, target values applied while their
 * flags load (InProgress), or the flags of the latest target values loaded. Written from
 * RealFeatureFlagsOrchestrator, which reads the three.
 */
sealed class BootstrapState

object Initial : BootstrapState()

data class Completed(val values: FlagLookupTarget) : BootstrapState()
