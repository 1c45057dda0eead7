/*
 * Data event holding a Bluetooth GATT object and an integer status.
 */
package unnamed

import android.bluetooth.BluetoothGatt

data class OnServicesDiscovered(override val gatt: BluetoothGatt, val status: Int) : GattCallbackEvent()
