/*
 * Describes a USB device by name, manufacturer, product, serial number and IDs, alongside its
 * UsbDevice handle.
 */
package unnamed

import android.hardware.usb.UsbDevice

data class UsbDeviceInfo(
  val usbDevice: UsbDevice,
  val deviceName: String,
  val manufacturerName: String?,
  val productName: String?,
  val serialNumber: String?,
  @JvmField val productId: Int,
  @JvmField val vendorId: Int
) {
  // Identity ignores the UsbDevice handle and the serial number.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // A null or any object of another class is never equal.
    if (javaClass != other?.javaClass) return false
    other as UsbDeviceInfo
    if (deviceName != other.deviceName) return false
    if (manufacturerName != other.manufacturerName) return false
    if (productName != other.productName) return false
    if (productId != other.productId) return false
    return vendorId == other.vendorId
  }

  override fun hashCode(): Int {
    // Standard 31-multiplier hash over the same five fields equals compares, so equal objects hash
    // alike; null names contribute 0.
    var result = deviceName?.hashCode() ?: 0
    result = 31 * result + (manufacturerName?.hashCode() ?: 0)
    result = 31 * result + (productName?.hashCode() ?: 0)
    result = 31 * result + productId
    result = 31 * result + vendorId
    return result
  }
}
