/*
 * An event that records a lock contention: which thread waited, what kind of lock it was and who
 * called. It is filed under the PAYMENTS_SECURITY_SERVICES team.
 */
package unnamed

import com.squareup.owners.Team

data class KeyProvisioningContention(
  val threadName: String,
  val lockType: String,
  val caller: String
) : SealedEvent(Team.PAYMENTS_SECURITY_SERVICES) {
  override fun toString(): String =
    "HieroglyphKeyProvisioningContention(threadName=$threadName, lockType=$lockType, caller=$caller)"
}
