/*
 * Stand-in for the system's USB permission prompt, wired for every run by
 * src/test/resources/robolectric.properties: keeps the PendingIntent the user's answer goes to. A device plugged in or
 * out ([attach], [detach]) is taken as the system's USB service takes it.
 */
package standins

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    /**
     * [device] plugged in: the system lists it (the app not yet allowed to use it), broadcasts its attach and starts
     * the app's activity for an attached USB device, resolving the intent to the activities the package manager has
     * enabled (the manifest's android:enabled, or what the app set since).
     */
    @JvmStatic fun attach(device: UsbDevice) {
      val app = RuntimeEnvironment.getApplication()
      shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, false)
      val attached = Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device)
      app.sendBroadcast(attached)
      for (activity in app.packageManager.queryIntentActivities(Intent(attached).setPackage(app.packageName), 0)) {
        val type = Class.forName(activity.activityInfo.name).asSubclass(Activity::class.java)
        ActivityController.of(type.getDeclaredConstructor().newInstance(), attached).setup()
      }
    }

    /** [device] unplugged: the system drops it and broadcasts its detach (to the receivers it has enabled). */
    @JvmStatic fun detach(device: UsbDevice) {
      val app = RuntimeEnvironment.getApplication()
      shadowOf(app.getSystemService(UsbManager::class.java)).removeUsbDevice(device)
      app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    }
  }
}
