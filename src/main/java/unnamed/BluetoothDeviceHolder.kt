package unnamed

import android.bluetooth.BluetoothDevice

/** The Bluetooth device a GATT connection or a bond is made with. Written from its callers. */
class BluetoothDeviceHolder(val bluetoothDevice: BluetoothDevice?)
