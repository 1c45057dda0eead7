/*
 * Streams data read from one USB endpoint as a flow of byte arrays, and releases the claimed
 * interface when closed. deviceConnection must be assigned before readFlow is collected or close
 * is called, and close also needs deviceInterface. Reads run on the supplied coroutine context.
 */
package com.squareup.cardreader.usb.utils

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbRequest
import java.nio.ByteBuffer
import java.util.concurrent.TimeoutException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logcat.LogPriority
import logcat.logcat
import unnamed.UsbManagerHolder

internal class RealUsbConnection(
  val device: UsbDevice,
  val dispatcher: UsbManagerHolder,
  val context: CoroutineContext,
) : AutoCloseable {
  internal lateinit var deviceInterface: UsbInterface
  internal lateinit var deviceConnection: UsbDeviceConnection

  fun readFlow(endpoint: UsbEndpoint): Flow<ByteArray> {
    val bufferSizeBytes = 64
    return flow {
      // One request serves every read on this endpoint. The finally block closes it whether the
      // loop breaks, throws or is cancelled.
      val usbRequest = UsbRequest().apply { initialize(deviceConnection, endpoint) }

      try {
        while (currentCoroutineContext().isActive) {
          // A new array for each read stops the next transfer from overwriting arrays already
          // emitted to collectors.
          val readBuffer = ByteArray(bufferSizeBytes)
          val byteBuffer = ByteBuffer.wrap(readBuffer)
          val success = usbRequest.queue(byteBuffer, bufferSizeBytes)
          if (!success) {
            logcat(LogPriority.VERBOSE) { "Could not queue a read request." }
            break
          }

          if (success) {
            // Blocks until a queued request completes. If the completed request is not this one,
            // the stream ends.
            if (deviceConnection.requestWait() != usbRequest) {
              logcat(LogPriority.VERBOSE) { "Got unknown event from device request queue." }
              break
            }

            // Reads whose first byte is zero are skipped.
            if (readBuffer[0] != 0x00.toByte()) {
              // Emits the whole 64-byte array, not just the bytes the transfer filled.
              emit(byteBuffer.array())
            }
          }
        }
      } catch (e: TimeoutException) {
        logcat(LogPriority.VERBOSE) { "The device connection was terminated." }
      } finally {
        usbRequest.close()
      }
    }
      .flowOn(context)
  }

  override fun close() {
    deviceConnection.releaseInterface(deviceInterface)
    deviceConnection.close()
  }
}
