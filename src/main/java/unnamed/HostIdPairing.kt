package unnamed

import kotlinx.parcelize.Parcelize

/**
 * A reader's advertised pairing data naming the host id it is paired with (ShouldConnectCombiner: a reported
 * host id other than [hostId] blocks the connection). Written from its callers.
 */
@Parcelize
data class HostIdPairing(val hostId: Byte) : ParcelableData
