package parts.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import camera.StandInImageReader
import com.jalderix.nitro.camera.FrameOutputOptions
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.PixelFormat
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetVideoPixelFormat
import com.jalderix.nitro.camera.public.NativeFrame
import java.time.Duration
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch

/** The frame output of a running session hands each camera frame, with its pixels, to the frame callback; the session's listeners hear it start. */
@RunWith(RobolectricTestRunner::class)
class FrameOutputTest {
  @Test
  fun frameCallbackGetsTheCameraPictureAsYuv() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // black on the left, white on the right
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
      eraseColor(Color.BLACK)
      for (y in 0 until 480) for (x in 320 until 640) setPixel(x, y, Color.WHITE)
    }
    val factory = NitroHost().create<HybridCameraFactorySpec>("CameraFactory")
    val output = factory.createFrameOutput(FrameOutputOptions(Size(640.0, 480.0), false, false, TargetVideoPixelFormat.YUV,
        false, false, true))
    val seen = CountDownLatch(1)
    var width = 0.0
    var format: PixelFormat? = null
    var luma = IntArray(0)
    // JavaScript sets the callback from a worklet on the output's thread
    output.thread.runOnThread {
      output.setOnFrameCallback { frame ->
        if (seen.count > 0) {
          width = frame.width
          format = frame.pixelFormat
          val y = (frame as NativeFrame).image.planes[0]
          val row = y.buffer.duplicate().apply { position(240 * y.rowStride) }
          luma = intArrayOf(row.get(100).toInt() and 0xff, row.get(540).toInt() and 0xff)
          seen.countDown()
        }
        frame.dispose()
        true
      }
    }

    // JavaScript's listeners hear the session start; one whose subscription was removed does not
    var started = 0
    var removedStarted = 0
    val session = TestCamera.start(factory, output) { session ->
      session.addOnStartedListener { started++ }
      session.addOnStartedListener { removedStarted++ }.remove()
    }
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame's time, as BarcodeTest waits
      if (seen.count == 0L && started > 0) break
      Thread.sleep(20)
    }
    NitroRuntime.await(session.stop(), 10000)
    assertEquals(0, seen.count)
    assertEquals(1, started)
    assertEquals(0, removedStarted)
    assertEquals(640.0, width, 0.0)
    assertEquals(PixelFormat.YUV_420_8_BIT_FULL, format)
    assertTrue("black side: ${luma[0]}", luma[0] < 40)
    assertTrue("white side: ${luma[1]}", luma[1] > 215)
  }
}
