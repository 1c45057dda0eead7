/*
 * Data-class BootstrapState holding a nullable from target and a non-null to target.
 */
package unnamed

internal data class InProgress(
  val from: FlagLookupTarget?,
  val to: FlagLookupTarget
): BootstrapState()
