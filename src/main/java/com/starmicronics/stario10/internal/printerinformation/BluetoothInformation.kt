/*
 * Holds a single Android BluetoothDevice as a data class value.
 */
package com.starmicronics.stario10.internal.printerinformation

import android.bluetooth.BluetoothDevice

data class BluetoothInformation(val device: BluetoothDevice)
