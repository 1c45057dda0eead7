package unnamed

import io.reactivex.Observable

/**
 * Bluetooth is available: [value] emits the pairing or discovery states.
 */
data class PairingStateAvailable(val value: Observable<*>) : BluetoothAvailability
