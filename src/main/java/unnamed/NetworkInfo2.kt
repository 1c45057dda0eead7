/*
 * Snapshot of network state in which connectivity defaults to NETWORK_NOT_CONNECTED and every
 * other field is nullable and defaults to null.
 */
package unnamed

import com.datadog.android.api.context.NetworkInfo.Connectivity

@Suppress("DataClassShouldBeImmutable")
internal data class NetworkInfo(
  val connectivity: Connectivity = Connectivity.NETWORK_NOT_CONNECTED,
  val carrierName: String? = null,
  val carrierId: Long? = null,
  val upKbps: Long? = null,
  val downKbps: Long? = null,
  val strength: Long? = null,
  val cellularTechnology: String? = null,
)
