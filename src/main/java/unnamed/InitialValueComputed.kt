/*
 * Immutable InitialValue record of a flag, its target, whether waiting timed out, elapsed
 * milliseconds and an optional thread name.
 */
package unnamed

data class InitialValueComputed(
  override val flagName: String,
  override val flagTargetAsString: String,
  override val timedOutWaitingForAvailability: Boolean,
  override val totalTimeToProduceValueMs: Long,
  override val producedOnThreadName: String?
) : InitialValue
