/*
 * Checks that frames from a running session reach the FrameRendererView when the frame callback
 * hands them to a frame renderer. The picture is black on its left half and white on its right;
 * the renderer is passed as the view's prop under tag 2, and the callback renders and then
 * disposes each frame on the output's thread. The loop pumps the main looper until StandInDisplay
 * reports a bitmap for the view's surface, then samples one pixel on each side.
 */
package parts.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.SurfaceView
import camera.StandInDisplay
import camera.StandInImageReader
import com.facebook.react.bridge.JavaOnlyMap
import com.jalderix.nitro.camera.FrameOutputOptions
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetVideoPixelFormat
import java.time.Duration
import nitro.NitroRuntime
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A frame renderer given the frame output's frames shows them on the package's FrameRendererView. */
@RunWith(RobolectricTestRunner::class)
class FrameRendererTest {
  @Test
  fun rendererViewShowsTheCameraFrames() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // black on the left, white on the right
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
      eraseColor(Color.BLACK)
      for (y in 0 until 480) for (x in 320 until 640) setPixel(x, y, Color.WHITE)
    }
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    // JavaScript renders the package's FrameRendererView with the renderer as its prop.
    val renderer = factory.createFrameRenderer()
    // The mounted view must be a SurfaceView, or the cast below throws ClassCastException.
    val view = host.mount("FrameRendererView", 2, JavaOnlyMap.of("renderer", renderer))

    val output = factory.createFrameOutput(FrameOutputOptions(Size(640.0, 480.0), false, false, TargetVideoPixelFormat.YUV,
        false, false, true))
    // JavaScript's frame worklet hands each frame to the renderer
    output.thread.runOnThread {
      output.setOnFrameCallback { frame ->
        renderer.renderFrame(frame)
        // Each frame is disposed as soon as renderFrame returns.
        frame.dispose()
        true
      }
    }
    val session = TestCamera.start(factory, output)
    val surface = (view as SurfaceView).holder.surface
    // At most 500 rounds of 20 ms looper time plus a 20 ms sleep, ending once the surface has
    // shown anything.
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame's time, as BarcodeTest waits
      if (StandInDisplay.shown(surface) != null) break
      Thread.sleep(20)
    }
    NitroRuntime.await(session.stop(), 10000)
    // Read again after the stop, so the assert sees the last bitmap shown.
    val shown = StandInDisplay.shown(surface)
    assertNotNull(shown)
    // Points (100, 240) and (540, 240) are at mid-height, in the black and the white halves of the
    // 640x480 picture.
    val left = shown!!.getPixel(100, 240)
    val right = shown.getPixel(540, 240)
    // The 40 and 215 bounds leave room for colour shifts from the YUV frames; black is checked on
    // red and green, white on red and blue.
    assertTrue("black side: ${Integer.toHexString(left)}", Color.red(left) < 40 && Color.green(left) < 40)
    assertTrue("white side: ${Integer.toHexString(right)}", Color.red(right) > 215 && Color.blue(right) > 215)
  }
}
