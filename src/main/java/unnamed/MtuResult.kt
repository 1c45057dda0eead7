/*
 * GATT event for an MTU change, carrying the new mtu and status; bluetoothGatt() returns gatt and
 * toString uses the OnMtuChanged label.
 */
package unnamed

import android.bluetooth.BluetoothGatt

internal data class MtuResult(
  public override val gatt: BluetoothGatt,
  @JvmField
  public val mtu: Int,
  @JvmField
  public val status: Int
) : GattCallbackEvent() {
  public override fun bluetoothGatt(): BluetoothGatt = gatt

  public override fun toString(): String = "OnMtuChanged(gatt=${gatt}, mtu=${mtu}, status=${status})"
}
