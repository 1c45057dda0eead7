/*
 * Stand-in for a USB printer's bulk endpoints behind Robolectric's USB connection, wired for every run by
 * src/test/resources/robolectric.properties: OUT transfers go to the printer's input (toPrinter, or kept in
 * sent when no printer stand-in is attached), up to accept bytes a transfer; IN transfers take what the
 * printer answered, or time out (-1) when it answered nothing.
 */
package standins

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

@Implements(UsbDeviceConnection::class)
class UsbPrinterConnection : ShadowUsbDeviceConnection() {
  @Implementation
  override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
    if (endpoint.direction == UsbConstants.USB_DIR_OUT) {
      val accepted = minOf(length, accept)
      val printer = toPrinter ?: sent
      printer.write(buffer, 0, accepted)
      printer.flush()
      transfers += accepted
      return accepted
    }
    val source = fromPrinter ?: return -1
    val end = System.currentTimeMillis() + timeout
    while (source.available() == 0) {
      if (System.currentTimeMillis() >= end) return -1
      Thread.sleep(5)
    }
    return source.read(buffer, 0, minOf(length, source.available()))
  }

  companion object {
    var toPrinter: OutputStream? = null
    var fromPrinter: InputStream? = null
    /** What reached the OUT endpoint when no printer stand-in is attached, and each transfer's size. */
    val sent = ByteArrayOutputStream()
    val transfers = mutableListOf<Int>()
    /** How many bytes one transfer takes at most (a printer whose buffer is nearly full takes less). */
    var accept = Int.MAX_VALUE
  }
}
