/*
 * Each test builds a ContinuousBleCardreaderScanner on Robolectric's Bluetooth shadows. Its
 * analytics go to a reflective proxy that records every logged event twice: once as its event
 * value and once as Gson JSON. The failure tests call the scanner directly and read the first
 * event of its results flow. The duty-cycle tests wrap the scanner in a RealBleCardreaderScanner
 * on Dispatchers.Main, so advancing the main looper's clock runs its schedule. The scan mode is
 * then read from the shadow LE scanner's one active scan.
 */
package parts.cardreader

import android.Manifest
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.squareup.btscan.RealBleCardreaderScanner
import com.squareup.btscan.RealBluetoothUtils
import com.squareup.btscan.v2.BleScanner
import com.squareup.btscan.v2.ContinuousBleCardreaderScanner
import com.squareup.cardreaders.DiscoverBleCardreadersFilter
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import android.os.Looper
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.toJavaDuration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnalyticsLogger
import unnamed.BleScanStateMachine
import unnamed.BluetoothDisabled
import unnamed.BluetoothDependencies
import unnamed.CdxAnalytics
import unnamed.CompositeStub
import unnamed.DiscoveredDevice
import unnamed.DiscoveredDevices
import unnamed.LoggedEvent
import unnamed.LowLatencyScanTiming
import unnamed.PermissionDenied
import unnamed.ScanPending
import unnamed.ScanAnalyticsLogger
import unnamed.ScanState
import unnamed.ScanTiming

/**
 * The BLE scan for pairing a reader: the continuous scanner runs its scan schedule; without the Bluetooth permission the search does not
 * start (the search finding a reader runs from the SDK: SdkPairReaderTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BleScanTest {
  private val app = RuntimeEnvironment.getApplication()
  private val manager = app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
  /**
   * Holds each logged event's es1EventValue in call order; entries may be null.
   */
  private val logged = mutableListOf<String?>()
  private val loggedJson = mutableListOf<String>()
  /**
   * Any call named logEvent appends to both lists; every other AnalyticsLogger method does nothing
   * and returns null.
   */
  private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, m, args ->
    if (m.name == "logEvent") logged += (args[0] as LoggedEvent).es1EventValue
    if (m.name == "logEvent") loggedJson += Gson().toJson(args[0])
    null
  } as AnalyticsLogger

  /**
   * Passing `{ null }` as leScanner makes the scanner find no LE scanner; it is reached through
   * the Provider. The default modes flow holds LowLatencyScanTiming.
   */
  private fun scanner(
    leScanner: () -> BluetoothLeScanner? = { manager.adapter.bluetoothLeScanner },
    modes: BleScanStateMachine = object : BleScanStateMachine {
      override val scanModes = MutableStateFlow<ScanTiming>(LowLatencyScanTiming)
    },
  ): ContinuousBleCardreaderScanner {
    // Bluetooth and BLE features and an enabled adapter are set on each call, so a failure comes
    // from the permission or the missing LE scanner, not from an adapter that is off.
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
    shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(manager.adapter).setEnabled(true)
    val utils = RealBluetoothUtils(app, manager, BluetoothDependencies(app), CompositeStub(12))
    return ContinuousBleCardreaderScanner(utils, CompositeStub(12), Provider(leScanner),
      unnamed.SquareReaderDeviceFactory(unnamed.ProvidedHandler()), modes, ScanAnalyticsLogger(analytics, utils, Gson()), CdxAnalytics(analytics),
      object : unnamed.SystemPermissionsEffect {})
  }

  @Test
  fun searchWithoutBluetoothPermissionIsDenied() {
    // No test but the duty-cycle ones grants BLUETOOTH_SCAN, so here startSearch returns
    // PermissionDenied.
    assertEquals(PermissionDenied, scanner().startSearch())
  }

  @Test
  fun scanWithoutScannerFailsAsBluetoothDisabled() = runBlocking {
    val scanner = scanner({ null })
    // UNDISPATCHED starts collecting before startBackgroundScan runs, so the first event it emits
    // is not missed.
    val event = async(start = CoroutineStart.UNDISPATCHED) { scanner.resultsFlow(false).first() }
    scanner.startBackgroundScan(LowLatencyScanTiming)
    assertEquals(BluetoothDisabled, event.await())
    // One failed start logs SCAN_START_FAILED twice. Afterwards stopBackgroundScan returns false.
    assertEquals(listOf("SCAN_START_FAILED", "SCAN_START_FAILED"), logged)
    assertEquals(false, scanner.stopBackgroundScan())
  }

  @Test
  fun aScanThatCannotStartLogsWhyItFailed() = runBlocking {
    val scanner = scanner({ null })
    val event = async(start = CoroutineStart.UNDISPATCHED) { scanner.resultsFlow(false).first() }
    scanner.startBackgroundScan(LowLatencyScanTiming)
    event.await()
    // The failure reason appears in the last event's JSON as the text BluetoothDisabled.
    assertTrue(loggedJson.last().contains("BluetoothDisabled"))
  }

  /**
   * Runs the continuous scanner on [BleScanner]'s commands, on the main looper (its clock is Robolectric's);
   * gives the scan mode the LE scanner runs now.
   */
  private fun runOnStateMachine(machine: BleScanner, job: Job): () -> Int {
    // The scan permissions are granted here only, so this scan can start, unlike the
    // searchWithoutBluetoothPermission case.
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    // The scanner's coroutines run on the main looper as children of job, so idling the looper
    // drives them and job.cancel() stops them.
    RealBleCardreaderScanner(scanner(modes = machine), Dispatchers.Main + job).start()
    val leScanner = manager.adapter.bluetoothLeScanner
    // single() fails if zero or several scans are active, so each mode change must leave exactly
    // one running scan.
    return { shadowOf(leScanner).activeScans.single().scanSettings()!!.scanMode }
  }

  /**
   * Runs every main-looper task due within the given time, moving Robolectric's clock forward by
   * it.
   */
  private fun advanceBy(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time.toJavaDuration())

  @Test
  fun askedScanRunsItsDutyCycle() {
    val machine = BleScanner()
    val job = Job()
    val mode = runOnStateMachine(machine, job)
    shadowOf(Looper.getMainLooper()).idle()
    // With no scan asked for yet, the running scan is low power.
    assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, mode())
    machine.stateFlow.value = ScanState(1)
    // After a request, low latency starts at 9 s: at 8.999 s the mode is still low power, and one
    // more millisecond switches it.
    advanceBy(9.seconds - 1.milliseconds)
    assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, mode())
    advanceBy(1.milliseconds)
    assertEquals(ScanSettings.SCAN_MODE_LOW_LATENCY, mode())
    // After 5 further minutes the scan falls back to low power. Another 5 s brings low latency
    // again, which is the repeating cycle.
    advanceBy(5.minutes)
    assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, mode())
    advanceBy(5.seconds)
    assertEquals(ScanSettings.SCAN_MODE_LOW_LATENCY, mode())
    job.cancel()
  }

  @Test
  fun scanNoLongerAskedDropsToLowPowerAtOnce() {
    val machine = BleScanner()
    val job = Job()
    val mode = runOnStateMachine(machine, job)
    shadowOf(Looper.getMainLooper()).idle()
    machine.stateFlow.value = ScanState(2)
    advanceBy(10.seconds)
    assertEquals(ScanSettings.SCAN_MODE_LOW_LATENCY, mode())
    // ScanState(0) drops to low power on the next idle with no delay, and 20 minutes later no
    // low-latency burst has returned.
    machine.stateFlow.value = ScanState(0)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, mode())
    advanceBy(20.minutes)
    assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, mode())
    job.cancel()
  }

  @Test
  fun discoveryListsOnlyDiscoveredDevicesAsReaders() {
    // Of three entries only AA:01, flagged true, is listed; AA:02 and the plain string are
    // dropped. A ScanPending result throws IllegalStateException.
    val readers = DiscoverBleCardreadersFilter(DiscoveredDevices(listOf(
      DiscoveredDevice("AA:01", "Reader A", true, null), DiscoveredDevice("AA:02", "Reader B", false, null), "not a device")))!!
    assertEquals(listOf("AA:01"), readers.map { it.address })
    assertEquals(true, readers.single().isDiscovered)
    assertThrows(IllegalStateException::class.java) { DiscoverBleCardreadersFilter(ScanPending) }
  }
}
