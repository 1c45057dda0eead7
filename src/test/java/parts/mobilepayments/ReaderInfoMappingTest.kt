package parts.mobilepayments

import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.DefaultReader
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo.Status.ReaderUnavailable.ReaderUnavailableReason
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BluetoothDisabledState
import unnamed.IdleConnection
import unnamed.ReaderUnavailableInfo

/** The reader list: how a reader the SDK knows of, not yet connected, reads in the public ReaderInfo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderInfoMappingTest {

  @Test
  fun idleReadersReadAsUnavailableForTheirReason() {
    // A paired BLE reader with Bluetooth off: its address is its id, it can be forgotten.
    val ble = IdleConnection(
      BleCardreaderIdentifier("AA:BB", "Square Reader 1234"), ReaderUnavailableInfo(BluetoothDisabledState),
      "Square Reader 1234", "SN1"
    ).toReaderInfo()
    assertEquals("AA:BB", ble.id)
    assertEquals(ReaderUnavailable(ReaderUnavailableReason.BLUETOOTH_DISABLED), ble.status)
    assertEquals(ReaderInfo.ConnectionType.BLUETOOTH, ble.connectionType)
    assertEquals("SN1", ble.serialNumber)
    assertTrue(ble.isForgettable)
    assertNull(ble.batteryStatus)
    assertEquals(ReaderInfo.FirmwareUpdateStatus.None, ble.firmwareInfo.updateStatus)

    // A USB reader idle with no recorded reason: an internal error; named from its display name's
    // last four characters, and not forgettable (forget works on BLE addresses).
    val usb = IdleConnection(DefaultReader("usb-1"), null, "R-7A3F", null).toReaderInfo()
    assertEquals(ReaderUnavailable(ReaderUnavailableReason.INTERNAL_ERROR), usb.status)
    assertEquals("Square Reader 7A3F", usb.name)
    assertEquals(ReaderInfo.ConnectionType.USB, usb.connectionType)
    assertFalse(usb.isForgettable)
  }
}
