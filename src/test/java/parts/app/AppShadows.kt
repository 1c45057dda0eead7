package parts.app

import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.shadows.ShadowUsbManager
import java.io.ByteArrayOutputStream

/** Stand-in for a USB receipt printer's bulk OUT endpoint: keeps what reaches it, transfer by transfer. */
@Implements(UsbDeviceConnection::class)
class RecordingUsbConnection : ShadowUsbDeviceConnection() {
  @Implementation
  override fun bulkTransfer(endpoint: UsbEndpoint, buffer: ByteArray, length: Int, timeout: Int): Int {
    val accepted = minOf(length, accept)
    sent.write(buffer, 0, accepted)
    transfers += accepted
    return accepted
  }

  companion object {
    val sent = ByteArrayOutputStream()
    val transfers = mutableListOf<Int>()
    /** How many bytes one transfer takes at most (a printer whose buffer is nearly full takes less). */
    var accept = Int.MAX_VALUE
  }
}

/** Stand-in for the system's USB permission prompt: keeps the PendingIntent the answer goes to. */
@Implements(UsbManager::class)
class PromptingUsbManager : ShadowUsbManager() {
  @Implementation
  fun requestPermission(device: UsbDevice, pendingIntent: PendingIntent) {
    answer = pendingIntent
  }

  companion object {
    var answer: PendingIntent? = null
  }
}
