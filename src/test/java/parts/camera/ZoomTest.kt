package parts.camera

import android.Manifest
import android.os.Looper
import com.jalderix.nitro.camera.CameraDeviceOrPosition
import com.jalderix.nitro.camera.CameraOutputConfiguration
import com.jalderix.nitro.camera.CameraSessionConfiguration
import com.jalderix.nitro.camera.CameraSessionConnection
import com.jalderix.nitro.camera.FocusOptions
import com.jalderix.nitro.camera.Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.MirrorMode
import com.jalderix.nitro.camera.PhotoOutputOptions
import com.jalderix.nitro.camera.QualityPrioritization
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetPhotoContainerFormat
import java.time.Duration
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A camera session with a photo output and a preview runs on the back camera; its controller zooms and focuses. */
@RunWith(RobolectricTestRunner::class)
class ZoomTest {
  @Test
  fun sessionRunsOnTheBackCameraZoomsWithinItsRangeAndFocuses() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    val device = NitroRuntime.await(factory.createDeviceFactory(), 10000).cameraDevices.single()
    val session = NitroRuntime.await(factory.createCameraSession(false), 10000)
    val connection = CameraSessionConnection(CameraDeviceOrPosition.First(device),
        arrayOf(CameraOutputConfiguration(MirrorMode.AUTO, factory.createPhotoOutput(PhotoOutputOptions(
            Size(640.0, 480.0), TargetPhotoContainerFormat.JPEG, 0.9, QualityPrioritization.BALANCED, null))),
            CameraOutputConfiguration(MirrorMode.AUTO, TestCamera.preview(host, factory))), emptyArray(), null, null,
        null as Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?)
    val controller = NitroRuntime.await(session.configure(arrayOf(connection), CameraSessionConfiguration(null)), 10000).single()
    NitroRuntime.await(session.start(), 10000)
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame's time, as BarcodeTest waits
      if (session.isRunning) break
      Thread.sleep(20)
    }
    assertTrue(session.isRunning)
    assertEquals(4.0, controller.maxZoom, 0.0)

    NitroRuntime.await(controller.setZoom(2.0), 10000)
    shadowOf(Looper.getMainLooper()).idle() // the zoom state is posted to the main thread
    assertEquals(2.0, controller.zoom, 0.0)
    // Beyond the camera's range: refused, and the zoom stays where it was.
    assertThrows(Throwable::class.java) { NitroRuntime.await(controller.setZoom(8.0), 10000) }
    assertEquals(2.0, controller.zoom, 0.0)

    // Tap-to-focus: a focus action at the tapped point completes once the camera reports focus locked.
    val point = factory.createNormalizedMeteringPoint(0.25, 0.75, null)
    NitroRuntime.await(controller.focusTo(point, FocusOptions(null, null, null, null)), 10000)
    NitroRuntime.await(session.stop(), 10000)
  }
}
