/*
 * Value holder pairing a device name with an address; two instances are equal exactly when both
 * strings match, and the hash combines both in the same order.
 */
package unnamed

class BluetoothDeviceData(val name: String, val address: String) {
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other is BluetoothDeviceData -> {
        name == other.name && address == other.address
      }
      else -> false
    }
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + address.hashCode()
    return result
  }

  override fun toString(): String {
    return "BluetoothDeviceData(name=$name, address=$address)"
  }
}
