/*
 * Exercises a real USB discoverer over Robolectric's USB manager, with an executor that runs each
 * task on the calling thread, so every scan has finished before the next assertion. Listeners are
 * registered per vendor id in the discoverer's listener map. Their private attach and detach
 * relays are read by reflection to see which device names each one is told about. The tests cover
 * scans with and without listeners, a listener leaving its scope, and permission answers arriving
 * as intents.
 */
package parts.cardreader

import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.cardreaders.AudioReaderSupportType
import com.squareup.cardreaders.CardreaderSupportType
import com.squareup.cardreaders.UsbCardreaderScopeListener
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.settings.server.Features
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import unnamed.CoroutineScopeConfig
import unnamed.RealUsbDiscoverer
import unnamed.SupportedCardreaders
import unnamed.SystemEventReceiver
import unnamed.UsbDeviceInfo
import unnamed.UsbManagerHolder

/** USB reader discovery: the discoverer's scan tells its listeners which readers came and went. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsbDiscoveryTest {
  private val app = RuntimeEnvironment.getApplication()
  private val usbManager = app.getSystemService(Context.USB_SERVICE) as UsbManager
  private val holder = UsbManagerHolder(app)
  /**
   * The executor lambda runs each task inline, so refresh and refreshDevices take effect before
   * they return.
   */
  private val discoverer = RealUsbDiscoverer(app, holder) { it.run() }
  /**
   * Every feature reads true, so no feature check on the scan path turns a reader away.
   */
  private val features = object : Features() {
    override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(true)
  }

  // The flags client is read only when the listener enters its scope, not on the scan path.
  private val unusedFlags = ReflectionHelpers.getStaticField<sun.misc.Unsafe>(sun.misc.Unsafe::class.java, "theUnsafe")
    .allocateInstance(RealFeatureFlagsClient::class.java) as RealFeatureFlagsClient
  private fun newListener() = UsbCardreaderScopeListener(
    discoverer, features, holder,
    SupportedCardreaders(AudioReaderSupportType.All, CardreaderSupportType.UNSUPPORTED, CardreaderSupportType.UNSUPPORTED, CardreaderSupportType.DEFAULT),
    CoroutineScopeConfig(holder, EmptyCoroutineContext, EmptyCoroutineContext), unusedFlags,
  )
  private val listener = newListener()

  /**
   * UsbDevice has no public constructor that fits here, so the instance is created without one and
   * its name and ids are written straight into the platform's private fields.
   */
  private fun device(name: String, vendorId: Int, productId: Int): UsbDevice =
    Shadow.newInstanceOf(UsbDevice::class.java).also {
      ReflectionHelpers.setField(it, "mName", name)
      ReflectionHelpers.setField(it, "mVendorId", vendorId)
      ReflectionHelpers.setField(it, "mProductId", productId)
    }

  /**
   * PublishRelay delivers only values emitted after subscription, so each test subscribes before
   * the scan or intent it wants to observe.
   */
  private fun relayed(name: String): MutableList<String> {
    val relay = ReflectionHelpers.getField<PublishRelay<String>>(listener, name)
    return mutableListOf<String>().also { seen -> relay.subscribe { seen += it } }
  }

  @Test
  fun anAttachedReaderIsRecordedOnceAndItsDetachReachesTheListener() {
    // Without an entry for this vendor id the scan records nothing, as the second test shows.
    discoverer.listeners[10152] = setOf(listener)
    val detached = relayed("usbDetachedRelay")
    val reader = device("/dev/bus/usb/001/002", 10152, 21058)
    shadowOf(usbManager).addOrUpdateUsbDevice(reader, true)

    discoverer.refresh()
    discoverer.refreshDevices()
    // After both calls the device appears once, not once per call.
    assertEquals(listOf("/dev/bus/usb/001/002"), discoverer.attachedDevices.map { it.deviceName })

    // A supported reader that the permission answer had attached leaves: the listener hears of it.
    val supported = device("/dev/bus/usb/001/003", 10152, 41280)
    discoverer.attachedDevices += UsbDeviceInfo(supported, "/dev/bus/usb/001/003", null, null, null, 41280, 10152)
    // The first reader leaves the manager without a detach notice; only the entry added by hand is
    // reported.
    shadowOf(usbManager).removeUsbDevice(reader)
    discoverer.refreshDevices()
    assertEquals(listOf("/dev/bus/usb/001/003"), detached)
    // Both entries are gone after the rescan.
    assertTrue(discoverer.attachedDevices.isEmpty())
  }

  @Test
  fun withoutListenersTheScanRecordsNothingAndLeavingListenersKeepTheOthers() {
    shadowOf(usbManager).addOrUpdateUsbDevice(device("/dev/bus/usb/001/002", 10152, 21058), true)
    discoverer.refreshDevices()
    assertTrue(discoverer.attachedDevices.isEmpty())

    val other = newListener()
    discoverer.listeners[10152] = setOf(listener, other)
    // Leaving its scope removes only this listener from the vendor's set.
    listener.onExitScope()
    assertEquals(setOf(other), discoverer.listenersFor(10152))
  }

  @Test
  fun aGrantedPermissionAttachesTheReaderOnceAndARefusalForAnAttachedOneDetachesIt() {
    discoverer.listeners[10152] = setOf(listener)
    val attached = relayed("usbAttachedRelay")
    val detached = relayed("usbDetachedRelay")
    val reader = device("/dev/bus/usb/001/003", 10152, 41280)
    // The serial is read on the granted path; the platform reads it through a hidden binder interface.
    val serialReader = Class.forName("android.hardware.usb.IUsbSerialReader")
    // The proxy answers "SN1" to every call on the interface.
    ReflectionHelpers.setField(reader, "mSerialNumberReader", java.lang.reflect.Proxy.newProxyInstance(serialReader.classLoader, arrayOf(serialReader)) { _, _, _ -> "SN1" })
    val receiver = SystemEventReceiver(0.toByte(), discoverer)
    val granted = Intent(discoverer.intentAction).putExtra(UsbManager.EXTRA_DEVICE, reader)
      .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true)
    // The same granted intent is delivered twice, yet the relay below hears the device once.
    receiver.onReceive(app, granted)
    receiver.onReceive(app, granted)
    assertEquals(listOf("/dev/bus/usb/001/003"), attached)
    assertEquals(listOf("SN1"), discoverer.attachedDevices.map { it.serialNumber })
    // This intent carries no granted extra, and the receiver treats that as a refusal for a reader
    // that is already attached.
    receiver.onReceive(app, Intent(discoverer.intentAction).putExtra(UsbManager.EXTRA_DEVICE, reader))
    assertEquals(listOf("/dev/bus/usb/001/003"), detached)
  }
}
