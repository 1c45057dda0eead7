/*
 * Value-compared GattCallbackEvent that holds the BluetoothGatt, a descriptor and an integer
 * status.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattDescriptor

data class OnDescriptorWrite(
    override val gatt: BluetoothGatt,
    val descriptor: BluetoothGattDescriptor,
    val status: Int
) : GattCallbackEvent()
