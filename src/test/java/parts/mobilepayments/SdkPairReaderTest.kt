package parts.mobilepayments

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.net.NetworkCapabilities
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.PairingErrorCode
import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import com.squareup.sdk.mobilepayments.cardreader.ReaderChangedEvent
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.AdvertisingSquareReaders

/** Pairing a reader through the SDK's component: pairReader scans over BLE, finds the reader switched on nearby and pairs it; switched off and on again, it connects again by itself; a reader since paired to another host is not connected again; forget forgets it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPairReaderTest {
  // A phone with Bluetooth LE, switched on, the app allowed to scan and connect, on a validated Wi-Fi network.
  private val app = RuntimeEnvironment.getApplication().apply {
    shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
    shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    shadowOf(this).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
      Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
    SdkRun.onValidatedWifi()
  }
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() = sdk.close()

  @Test
  fun pairReaderFindsTheReaderSwitchedOnAndPairsIt() {
    sdk.authorize("token-1", "L1")
    AdvertisingSquareReaders.switchOn("00:11:22:33:A1:01", "Square Reader A101")
    val readers = MobilePaymentsSdk.readerManager()
    val results = mutableListOf<Result<Boolean, PairingErrorCode>>()
    val handle = readers.pairReader { results += it }
    assertTrue(readers.isPairingInProgress)
    sdk.until { readers.readers.isNotEmpty() }
    assertEquals(listOf("Square Reader A101" to ReaderInfo.ConnectionType.BLUETOOTH), readers.readers.map { it.name to it.connectionType })
    assertEquals(emptyList<Any>(), results)

    // Saved as a paired reader, it connects over GATT and the phone bonds with it (the reader stand-in answers as an
    // R12); libcardreader's stand-in makes it ready and pairing succeeds. It shows its serial number and firmware, and
    // is ready once Square's session stand-in has validated its secure session.
    sdk.until { results.isNotEmpty() && readers.readers.single().status == ReaderInfo.Status.Ready }
    assertEquals(true, results.single().value())
    val info = readers.readers.single()
    assertEquals(listOf("R12-STANDIN-0001", "5.30.0004"), listOf(info.serialNumber, info.firmwareInfo.version))
    assertEquals(ReaderInfo.Status.Ready, info.status)
    assertEquals(1, sdk.sessions.received.size)
    assertEquals(BluetoothDevice.BOND_BONDED, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(info.id).bondState)
    assertFalse(readers.isPairingInProgress)
    assertEquals(PairingHandle.StopResult.ALREADY_COMPLETE, handle.stop())

    // Switched off (or out of range), the reader drops the phone's connection; switched on again, the phone connects to
    // it by itself and the facade reports it ready again.
    val states = mutableListOf<ReaderInfo.Status>()
    readers.setReaderChangedCallback {
      if (it.change == ReaderChangedEvent.Change.CHANGED_STATE) states += it.reader.status
    }
    AdvertisingSquareReaders.switchOff(info.id)
    sdk.until { states.isNotEmpty() }
    assertTrue(states.first() is ReaderInfo.Status.ReaderUnavailable)
    AdvertisingSquareReaders.switchOn(info.id, "Square Reader A101")
    sdk.until { states.last() == ReaderInfo.Status.Ready }
    assertEquals(ReaderInfo.Status.Ready, readers.readers.single().status)

    // Paired to another host, the reader drops the phone's connection and advertises that host's id, not the one it
    // gave the phone: a search hears it, and the phone does not connect to it again.
    AdvertisingSquareReaders.pairToAnotherHost(info.id, 2)
    sdk.until { readers.readers.single().status != ReaderInfo.Status.Ready }
    val heard = AdvertisingSquareReaders.timesHeard(info.id)
    val search = readers.pairReader { }
    sdk.until { AdvertisingSquareReaders.timesHeard(info.id) > heard + 1 }
    assertTrue(readers.readers.single().status is ReaderInfo.Status.ReaderUnavailable)
    search.stop()

    // forget disconnects the paired reader and forgets it.
    readers.forget(info)
    sdk.until { readers.readers.isEmpty() }
    assertEquals(emptyList<ReaderInfo>(), readers.readers)
  }
}
