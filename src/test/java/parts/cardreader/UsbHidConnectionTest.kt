/*
 * Opens a fake USB HID reader through the real connection and state-machine connector, on
 * Robolectric with a shadow that records every control transfer. A helper builds a device with one
 * HID-class interface and the given endpoints. Connecting with a flow of output reports yields a
 * flow of reader events. The tests check two cases. With interrupt IN and OUT endpoints, the
 * endpoint becomes ready, an input report written to the shadow is read back, and the output
 * report goes out as a control transfer. Without an interrupt IN endpoint the only event is a
 * disconnect, and nothing is written.
 */
package parts.cardreader

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import com.squareup.cardreader.usb.UsbHidStateMachineConnector
import com.squareup.cardreader.usb.utils.RealUsbConnection
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowUsbDeviceConnection
import org.robolectric.util.ReflectionHelpers
import unnamed.DisconnectedState
import unnamed.HidRequest
import unnamed.OnHidReport
import unnamed.UsbManagerHolder

/** A USB reader's HID connection: the endpoint, the reports read from the reader and those written to it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [UsbHidConnectionTest.RecordingConnection::class])
class UsbHidConnectionTest {
  /** Robolectric's connection, recording the control transfers (Robolectric's answers the length only). */
  @Implements(UsbDeviceConnection::class)
  class RecordingConnection : ShadowUsbDeviceConnection() {
    @Implementation
    override fun controlTransfer(type: Int, request: Int, value: Int, index: Int, buffer: ByteArray, length: Int, timeout: Int): Int {
      // The buffer is copied so later changes to the caller's array cannot alter the record.
      transfers += listOf(type, request, value, index, length, timeout) to buffer.copyOf()
      // Returning the full length reports the whole transfer as sent.
      return length
    }

    /**
     * The list is static, shared by every connection and every test, so each test clears it first.
     */
    companion object { val transfers = mutableListOf<Pair<List<Int>, ByteArray>>() }
  }

  private val app = RuntimeEnvironment.getApplication()
  private val holder = UsbManagerHolder(app)
  /**
   * The threads are daemons so that a read left blocked after a test does not keep the JVM alive.
   * Reading and connection work run on separate threads.
   */
  private val readerThread = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }.asCoroutineDispatcher()
  private val connectionThread = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }.asCoroutineDispatcher()

  private fun reader(vararg endpoints: UsbEndpoint): UsbDevice {
    // Interface class 3 is the USB HID class.
    val hid = UsbInterface(0, 0, "hid", 3, 0, 0).apply { setEndpoints(arrayOf(*endpoints)) }
    return Shadow.newInstanceOf(UsbDevice::class.java).also {
      ReflectionHelpers.setField(it, "mName", "/dev/bus/usb/001/002")
      ReflectionHelpers.setField(it, "mInterfaces", arrayOf(hid))
    }
  }

  private fun connect(device: UsbDevice, out: Flow<ByteArray>?): Pair<UsbHidStateMachineConnector, Flow<HidRequest>> {
    val connector = UsbHidStateMachineConnector(RealUsbConnection(device, holder, readerThread), connectionThread)
    @Suppress("UNCHECKED_CAST")
    return connector to (connector.connect(out) as Flow<HidRequest>)
  }

  @Test
  fun aReaderIsReadAndWrittenOnceItsInterruptEndpointIsFound() = runBlocking {
    RecordingConnection.transfers.clear()
    val report = byteArrayOf(5, 1, 2, 3)
    // Endpoint 0x01 is an interrupt OUT endpoint and 0x81 an interrupt IN endpoint (bit 7 set
    // means IN; attribute 3 means interrupt), each with a 64-byte packet size.
    val (connector, events) = connect(reader(UsbEndpoint(0x01, 3, 64, 1), UsbEndpoint(0x81, 3, 64, 1)), flowOf(report))
    // The channel is unlimited so the collector never suspends on send while the test waits.
    val seen = Channel<HidRequest>(Channel.UNLIMITED)
    // Collected outside the test's scope: the reader thread stays blocked in its next read after the test.
    val job = CoroutineScope(Dispatchers.Default).launch { events.collect { seen.send(it) } }
    withTimeout(5_000) {
      assertEquals("EndpointReady", seen.receive().toString())
      // The reader's input report: the read starts once the endpoint is ready.
      val input = ByteArray(64).also { it[0] = 7; it[1] = 42 }
      val shadow = Shadow.extract<ShadowUsbDeviceConnection>(connector.utils.deviceConnection)
      // Writing is retried every 10 ms until the shadow stops throwing, so the input is offered
      // only once the connection accepts it.
      while (runCatching { shadow.writeIncomingData(input) }.isFailure) kotlinx.coroutines.delay(10)
      val read = seen.receive()
      assertTrue(read is OnHidReport)
      assertArrayEquals(input, (read as OnHidReport).bytes)
    }
    // The output report went out as HID SET_REPORT: output type and the report's ID in the value, the whole report.
    assertEquals(listOf(0x21, 9, 0x205, 0, 4, 500), RecordingConnection.transfers.single().first)
    assertArrayEquals(report, RecordingConnection.transfers.single().second)
    // Cancelling stops the collector, but the blocked read on the reader thread is left as it is.
    job.cancel()
  }

  @Test
  fun aReaderWithoutAnInterruptInEndpointIsDisconnectedAndNothingIsWritten() = runBlocking {
    RecordingConnection.transfers.clear()
    // Only an OUT endpoint and a bulk IN one.
    val (_, events) = connect(reader(UsbEndpoint(0x01, 3, 64, 1), UsbEndpoint(0x82, 2, 64, 0)), flowOf(byteArrayOf(5)))
    // toList returns only if the event flow completes, so the timeout also checks that the flow
    // ends on its own.
    val all = withTimeout(5_000) { events.toList() }
    assertEquals(1, all.size)
    assertTrue(all.single() is DisconnectedState)
    // The output report in the flow was never sent.
    assertTrue(RecordingConnection.transfers.isEmpty())
  }
}
