package com.jalderix.nitro.camera.extensions

import android.hardware.HardwareBuffer
import android.os.Build
import androidx.camera.core.ImageProxy
import com.jalderix.nitro.camera.utils.DirectByteBufferPool
import com.jalderix.nitro.core.ArrayBuffer
import java.nio.ByteBuffer

val HardwareBuffer.isCpuReadable: Boolean
  get() {
    val readableUsageFlags = HardwareBuffer.USAGE_CPU_READ_RARELY or HardwareBuffer.USAGE_CPU_READ_OFTEN
    return (usage and readableUsageFlags) != 0L
  }

val ImageProxy.hasPixelBuffer: Boolean
  get() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      imageHardwareBuffer?.use { hardwareBuffer ->
        if (hardwareBuffer.isCpuReadable) {
          // We have CPU-readable GPU-backed Pixel Data.
          return true
        }
      }
    }
    // We have CPU-accessible planes.
    return planes.isNotEmpty()
  }

data class DisposableArrayBuffer(
  val arrayBuffer: ArrayBuffer,
  val dispose: () -> Unit,
)

private fun ByteBuffer.wrapOrCopyIntoArrayBuffer(): DisposableArrayBuffer {
  val buffer = readableBytes()
  if (buffer.isDirect) {
    val arrayBuffer = ArrayBuffer.wrap(buffer)
    return DisposableArrayBuffer(arrayBuffer) {
      // no release
    }
  }

  val directBuffer = DirectByteBufferPool.Shared.acquire(buffer.remaining())
  directBuffer.put(buffer)
  val arrayBuffer = ArrayBuffer.wrap(directBuffer)
  return DisposableArrayBuffer(arrayBuffer) {
    DirectByteBufferPool.Shared.release(directBuffer)
  }
}

fun ImageProxy.getPixelBuffer(): DisposableArrayBuffer {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    imageHardwareBuffer?.use { hardwareBuffer ->
      if (hardwareBuffer.isCpuReadable) {
        // Fast Path: We have a CPU-readable HardwareBuffer.
        val arrayBuffer = ArrayBuffer.wrap(hardwareBuffer)
        return DisposableArrayBuffer(arrayBuffer) {
          // no release
        }
      }
    }
  }

  when {
    planes.size == 1 -> {
      // Medium Path: We can wrap a single direct plane as a ByteBuffer, or copy it into one if needed.
      return planes.single().buffer.wrapOrCopyIntoArrayBuffer()
    }
    planes.size > 1 -> {
      // Slow Path: We have to copy all planes into a new ByteBuffer.
      val buffers = planes.map { plane -> plane.buffer.readableBytes() }
      val totalBytes = buffers.sumOf { buffer -> buffer.remaining() }
      val byteBuffer = DirectByteBufferPool.Shared.acquire(totalBytes)
      for (buffer in buffers) {
        byteBuffer.put(buffer)
      }
      val arrayBuffer = ArrayBuffer.wrap(byteBuffer)
      return DisposableArrayBuffer(arrayBuffer) {
        DirectByteBufferPool.Shared.release(byteBuffer)
      }
    }
    else -> throw Error("ImageProxy does not contain any readable Pixel Data!")
  }
}
