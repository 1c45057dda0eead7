/*
 * Stand-in for the system's USB permission prompt, wired for every run by
 * src/test/resources/robolectric.properties: keeps each request, in order, with the device asked for and the
 * PendingIntent the user's answer ([answer]) goes to; a request for a device the app already holds is answered at once
 * (granted, with no prompt), as the system does. A device plugged in or out ([attach], [detach]) is taken as the
 * system's USB service takes it (a device that starts an activity of the app is the app's until it is unplugged), and
 * a device's id is worked out from its name as the platform's native code does ([DeviceIds]).
 */
package standins

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.usb.DeviceFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.android.internal.util.XmlUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowUsbManager
import org.xmlpull.v1.XmlPullParser
import java.util.concurrent.ConcurrentLinkedQueue

@Implements(UsbManager::class)
class PromptingUsbManager : ShadowUsbManager() {
  @Implementation
  fun requestPermission(device: UsbDevice, pendingIntent: PendingIntent) {
    if (!hasPermission(device)) asked.add(device to pendingIntent)
    else pendingIntent.send(RuntimeEnvironment.getApplication(), 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
  }

  /** The platform's `UsbDevice` id (`native_get_device_id`): a device named /dev/bus/usb/BBB/DDD is bus × 1000 + device. */
  @Implements(UsbDevice::class)
  class DeviceIds {
    companion object {
      @Implementation
      @JvmStatic
      fun native_get_device_id(name: String): Int {
        val (bus, device) = Regex("/dev/bus/usb/(\\d+)/(\\d+)").find(name)?.destructured ?: return 0
        return bus.toInt() * 1000 + device.toInt()
      }
    }
  }

  companion object {
    /** The requests not answered yet, oldest first: each device asked for and the PendingIntent its answer goes to. */
    @JvmField val asked = ConcurrentLinkedQueue<Pair<UsbDevice, PendingIntent>>()

    /**
     * The user's Allow ([allow]) or Deny on the oldest prompt: the system records the grant when allowed and sends
     * that request's PendingIntent its device and the answer, once.
     */
    @JvmStatic fun answer(allow: Boolean) {
      val app = RuntimeEnvironment.getApplication()
      val (device, sent) = asked.remove()
      if (allow) app.getSystemService(UsbManager::class.java).grantPermission(device)
      sent.send(app, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, allow))
    }

    /**
     * [device] plugged in: the system lists it (the app not yet allowed to use it), broadcasts its attach and starts
     * the app's activity for an attached USB device, resolving the intent to the activities the package manager has
     * enabled (the manifest's android:enabled, or what the app set since) whose device filter matches it; when one
     * matches, the app is given the device before the activity starts (as the user letting the app handle it does),
     * so the app's requests for it are answered with no prompt. A device no activity takes is still asked for.
     */
    @JvmStatic fun attach(device: UsbDevice) {
      val app = RuntimeEnvironment.getApplication()
      shadowOf(app.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, false)
      val attached = Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, device)
      app.sendBroadcast(attached)
      val matched = app.packageManager.queryIntentActivities(Intent(attached).setPackage(app.packageName), PackageManager.GET_META_DATA)
        .filter { filterMatches(it.activityInfo, app.packageManager, device) }
      if (matched.isNotEmpty()) app.getSystemService(UsbManager::class.java).grantPermission(device)
      for (activity in matched) {
        val type = Class.forName(activity.activityInfo.name).asSubclass(Activity::class.java)
        ActivityController.of(type.getDeclaredConstructor().newInstance(), attached).setup()
      }
    }

    /** As the system's USB service reads it: a `usb-device` of the filter the activity's attach meta-data names matches [device]. */
    private fun filterMatches(info: ActivityInfo, packageManager: PackageManager, device: UsbDevice): Boolean {
      val parser = info.loadXmlMetaData(packageManager, UsbManager.ACTION_USB_DEVICE_ATTACHED) ?: return false
      XmlUtils.nextElement(parser)
      while (parser.eventType != XmlPullParser.END_DOCUMENT) {
        if (parser.name == "usb-device" && DeviceFilter.read(parser).matches(device)) return true
        XmlUtils.nextElement(parser)
      }
      return false
    }

    /** [device] unplugged: the system drops it, and the app's permission for it, and broadcasts its detach (to the receivers it has enabled). */
    @JvmStatic fun detach(device: UsbDevice) {
      val app = RuntimeEnvironment.getApplication()
      shadowOf(app.getSystemService(UsbManager::class.java)).removeUsbDevice(device)
      app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device))
    }
  }
}
