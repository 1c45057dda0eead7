package parts.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import camera.StandInImageReader
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.HybridCameraSessionSpec
import com.jalderix.nitro.camera.HybridPreviewViewSpec
import com.jalderix.nitro.camera.PreviewImplementationMode
import com.jalderix.nitro.image.HybridImage
import java.time.Duration
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The package list's preview view, rendered by JavaScript with a preview output, shows the running camera session's preview. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
  @Test
  fun previewViewShowsTheRunningSession() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // in front of the camera: black on the left, white on the right, as its sensor sees it
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
      eraseColor(Color.BLACK)
      for (y in 0 until 480) for (x in 320 until 640) setPixel(x, y, Color.WHITE)
    }
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    // JavaScript's props: the output, its callback for the preview's start, and the ref that takes the view
    var started = false
    var view: HybridPreviewViewSpec? = null
    val preview = TestCamera.preview(host, factory, "onPreviewStarted", { started = true },
        "hybridRef", { v: HybridPreviewViewSpec -> view = v })
    val session = TestCamera.start(factory, preview)
    waitForPreview(session) { started }
    // The preview is bound at the size the camera and the display allow, and streams to the view.
    assertEquals(com.jalderix.nitro.camera.Size(320.0, 240.0), preview.currentResolution)
    assertTrue(session.isRunning)
    assertTrue(started)
    // JavaScript's snapshot: the view's picture, the sensor's turned upright by its 90 degrees (left side on top)
    val snapshot = (NitroRuntime.await(view!!.takeSnapshot(), 10000) as HybridImage).bitmap
    val top = snapshot.getPixel(snapshot.width / 2, snapshot.height / 4)
    val bottom = snapshot.getPixel(snapshot.width / 2, snapshot.height * 3 / 4)
    assertTrue("top: ${Integer.toHexString(top)}", Color.red(top) < 40 && Color.green(top) < 40)
    assertTrue("bottom: ${Integer.toHexString(bottom)}", Color.red(bottom) > 215 && Color.blue(bottom) > 215)
    NitroRuntime.await(session.stop(), 10000)
  }

  @Test
  fun compatibleModePreviewStarts() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    // implementationMode "compatible": the view shows the preview on a TextureView
    var started = false
    val preview = TestCamera.preview(host, factory, "implementationMode", PreviewImplementationMode.COMPATIBLE,
        "onPreviewStarted", { started = true })
    val session = TestCamera.start(factory, preview)
    waitForPreview(session) { started }
    assertTrue(session.isRunning)
    assertTrue(started)
    NitroRuntime.await(session.stop(), 10000)
  }

  @Test
  fun compatibleModeSnapshotShowsThePreview() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
      eraseColor(Color.BLACK)
      for (y in 0 until 480) for (x in 320 until 640) setPixel(x, y, Color.WHITE)
    }
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    // implementationMode "compatible": JavaScript's snapshot is the TextureView's picture, upright as on a SurfaceView
    var started = false
    var view: HybridPreviewViewSpec? = null
    val preview = TestCamera.preview(host, factory, "implementationMode", PreviewImplementationMode.COMPATIBLE,
        "onPreviewStarted", { started = true }, "hybridRef", { v: HybridPreviewViewSpec -> view = v })
    val session = TestCamera.start(factory, preview)
    waitForPreview(session) { started }
    val snapshot = (NitroRuntime.await(view!!.takeSnapshot(), 10000) as HybridImage).bitmap
    val top = snapshot.getPixel(snapshot.width / 2, snapshot.height / 4)
    val bottom = snapshot.getPixel(snapshot.width / 2, snapshot.height * 3 / 4)
    assertTrue("top: ${Integer.toHexString(top)}", Color.alpha(top) == 255 && Color.red(top) < 40)
    assertTrue("bottom: ${Integer.toHexString(bottom)}", Color.red(bottom) > 215 && Color.blue(bottom) > 215)
    NitroRuntime.await(session.stop(), 10000)
  }

  private fun waitForPreview(session: HybridCameraSessionSpec, started: () -> Boolean) {
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame's time, as BarcodeTest waits
      if (session.isRunning && started()) break
      Thread.sleep(20)
    }
  }
}
