package parts.camera

import android.Manifest
import android.os.Looper
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import java.time.Duration
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G2: the package list's preview view, rendered by JavaScript with a preview output, shows the running camera session's preview. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
  @Test
  fun previewViewShowsTheRunningSession() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    // JavaScript's props: the output, and its callback for the preview's start
    var started = false
    val preview = TestCamera.preview(host, factory, "onPreviewStarted", { started = true })
    val session = TestCamera.start(factory, preview)
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame's time, as BarcodeTest waits
      if (session.isRunning && started) break
      Thread.sleep(20)
    }
    // The preview is bound at the size the camera and the display allow, and streams to the view.
    assertEquals(com.jalderix.nitro.camera.Size(320.0, 240.0), preview.currentResolution)
    assertTrue(session.isRunning)
    assertTrue(started)
    NitroRuntime.await(session.stop(), 10000)
  }
}
