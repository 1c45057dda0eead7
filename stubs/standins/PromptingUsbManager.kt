/*
 * Stand-in for the system's USB permission prompt, wired for every run by
 * src/test/resources/robolectric.properties: keeps the PendingIntent the user's answer goes to.
 */
package standins

import android.app.PendingIntent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager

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
