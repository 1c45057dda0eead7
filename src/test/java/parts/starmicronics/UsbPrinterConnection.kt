package parts.starmicronics

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import java.io.InputStream
import java.io.OutputStream

/**
 * Stand-in for a USB printer's bulk endpoints: OUT transfers go to the printer stand-in's input, IN
 * transfers take what it answered, or time out (-1) when it answered nothing.
 */
@Implements(UsbDeviceConnection::class)
class UsbPrinterConnection : ShadowUsbDeviceConnection() {
  @Implementation
  override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
    if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
      toPrinter!!.write(buffer, 0, length)
      toPrinter!!.flush()
      return length
    }
    val end = System.currentTimeMillis() + timeout
    while (fromPrinter!!.available() == 0) {
      if (System.currentTimeMillis() >= end) return -1
      Thread.sleep(5)
    }
    return fromPrinter!!.read(buffer, 0, minOf(length, fromPrinter!!.available()))
  }

  companion object {
    var toPrinter: OutputStream? = null
    var fromPrinter: InputStream? = null
  }
}
