package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Intent
import android.hardware.usb.UsbDevice
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreaders.UsbCardreaderScopeListener
import com.squareup.cardreaders.UsbEnterScopeAction
import io.reactivex.functions.Consumer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor

/**
 * Finds the USB card readers attached to the device and tells the listeners registered for their
 * vendor id when one comes or goes. Its callers name it `UsbDiscoverer`, `UsbDiscoverer2`,
 * `RealUsbDiscoverer` and (for its listener map and devices) `UsbDeviceRegistry`; written once here
 * from them. [mainThread] runs the posted scans.
 */
class RealUsbDiscoverer(
  @JvmField val context: Application,
  usbManagerHolder: UsbManagerHolder,
  private val mainThread: Executor,
) {
  private val usbManager = usbManagerHolder.usbManager

  /** Listeners by the vendor id they listen for. */
  @JvmField val listeners: MutableMap<Int, Set<UsbCardreaderScopeListener>> = ConcurrentHashMap()

  /** The devices the listeners have been told are attached. */
  @JvmField val attachedDevices = CopyOnWriteArrayList<UsbDeviceInfo>()

  /** The devices the USB manager listed at the last refresh, by device id. */
  @JvmField var devicesById: Map<Int, UsbDevice> = emptyMap()

  /** The permission receivers registered for [intentAction]. */
  @JvmField val receivers = CopyOnWriteArrayList<BroadcastReceiver>()

  @JvmField val intentAction: String = context.packageName + ".USB_PERMISSION"

  /** The commands the USB attach activity and detach receiver send after a refresh; each goes to [registry]. */
  @JvmField val commands: PublishRelay<UsbDiscoveryCommand> = PublishRelay.create()

  /** The listeners of [commands]; the SDK's scope adds [listener] on entering and [shutdown] empties it. */
  @JvmField val registry: MutableSet<Consumer<UsbDiscoveryCommand>> = CopyOnWriteArraySet()

  /**
   * The discoverer's own command listener: a command sent after a refresh reads the device list at
   * once and reports what came and went, so the sender's change reaches the listeners without
   * waiting for the posted scan (which then finds nothing new).
   */
  @JvmField val listener: Consumer<UsbDiscoveryCommand> = Consumer { refreshDevices() }

  init {
    commands.subscribe { command -> for (commandListener in registry) commandListener.accept(command) }
  }

  fun listenersFor(vendorId: Int): Set<UsbCardreaderScopeListener> = listeners[vendorId] ?: emptySet()

  /** Reads the device list again and reports what came and went. */
  fun refreshDevices() {
    devicesById = usbManager?.deviceList?.values?.associateBy { it.deviceId } ?: emptyMap()
    ScanTask(this, 1.toByte()).run()
  }

  /** Posts [refreshDevices] to the main thread. */
  fun refresh() {
    mainThread.execute(ScanTask(this, 0.toByte()))
  }

  /** The serial number is read only with [withSerial]: reading it needs USB permission. */
  fun deviceInfo(deviceId: Int, withSerial: Boolean): UsbDeviceInfo {
    val device = devicesById.getValue(deviceId)
    return UsbDeviceInfo(
      device,
      device.deviceName,
      device.manufacturerName,
      device.productName,
      if (withSerial) device.serialNumber else null,
      device.productId,
      device.vendorId,
    )
  }

  /**
   * A device the scan doesn't take as attached: USB permission is asked for it, and the answer
   * reaches the listeners through the receiver registered for [intentAction].
   */
  fun handleUnmatchedDevice(info: UsbDeviceInfo) {
    val intent = Intent(intentAction).setPackage(context.packageName)
    val permissionIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE)
    usbManager?.requestPermission(info.usbDevice, permissionIntent)
  }

  /** The devices of [vendorId] from the last refresh; the serial only where permission lets it be read. */
  fun devicesFor(vendorId: Int, withSerial: Boolean): List<UsbDeviceInfo> =
    devicesById.filterValues { it.vendorId == vendorId }.keys.map { id ->
      deviceInfo(id, withSerial && usbManager?.hasPermission(devicesById.getValue(id)) == true)
    }

  /** Tells each listener of an attached device's vendor about it again. */
  fun dispatchKnownDevices() {
    for (info in attachedDevices) {
      for (listener in listenersFor(info.vendorId)) listener.relayMessage(info)
    }
  }

  /** A device not yet attached goes through the permission request, as an unmatched one does. */
  fun notifyDevice(info: UsbDeviceInfo) {
    if (!attachedDevices.contains(info)) handleUnmatchedDevice(info)
  }

  suspend fun UsbConnectionListenerOnEnter(listener: UsbCardreaderScopeListener) {
    UsbEnterScopeAction(listener)()
  }

  fun shutdown() {
    for (receiver in receivers) context.unregisterReceiver(receiver)
    receivers.clear()
    registry.clear()
    listeners.clear()
    attachedDevices.clear()
  }
}
