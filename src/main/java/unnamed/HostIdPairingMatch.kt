package unnamed

import kotlinx.parcelize.Parcelize

/**
 * A reader's advertised pairing data naming a host id it must not connect to (ShouldConnectCombiner: a
 * reported host id equal to [hostId] blocks the connection). Written from its callers.
 */
@Parcelize
data class HostIdPairingMatch(val hostId: Byte) : ParcelableData
