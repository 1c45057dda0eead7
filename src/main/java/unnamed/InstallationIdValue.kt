/*
 * Wraps an id string as a DeviceIdResult subtype, which this file refers to by the alias
 * InstallationIdResult.
 */
package unnamed

import unnamed.DeviceIdResult as InstallationIdResult

data class InstallationIdValue(val id: String) : InstallationIdResult() {
  override fun toString(): String = "InstallationId(id=$id)"
}
