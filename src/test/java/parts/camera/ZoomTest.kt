package parts.camera

import android.Manifest
import com.jalderix.nitro.camera.CameraDeviceOrPosition
import com.jalderix.nitro.camera.CameraOutputConfiguration
import com.jalderix.nitro.camera.CameraSessionConfiguration
import com.jalderix.nitro.camera.CameraSessionConnection
import com.jalderix.nitro.camera.Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.MirrorMode
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** G2 and G6: a camera session with a preview output on the back camera, and its controller's zoom. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NitroRuntime.ShadowNitroModules::class, NitroRuntime.ShadowPromise::class],
    instrumentedPackages = ["com.jalderix.nitro"])
class ZoomTest {
  @Test
  fun sessionOnTheBackCameraZoomsWithinItsRange() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    val factory = NitroHost().create<HybridCameraFactorySpec>("CameraFactory")
    val device = NitroRuntime.await(factory.createDeviceFactory(), 10000).cameraDevices.single()
    val session = NitroRuntime.await(factory.createCameraSession(false), 10000)
    val connection = CameraSessionConnection(CameraDeviceOrPosition.First(device),
        arrayOf(CameraOutputConfiguration(MirrorMode.AUTO, factory.createPreviewOutput())), emptyArray(), null, null,
        null as Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?)
    val controller = NitroRuntime.await(session.configure(arrayOf(connection), CameraSessionConfiguration(null)), 10000).single()
    NitroRuntime.await(session.start(), 10000)
    assertEquals(4.0, controller.maxZoom, 0.0)

    NitroRuntime.await(controller.setZoom(2.0), 10000)
    assertEquals(2.0, controller.zoom, 0.0)
    // Beyond the camera's range: refused, and the zoom stays where it was.
    assertThrows(Throwable::class.java) { NitroRuntime.await(controller.setZoom(8.0), 10000) }
    assertEquals(2.0, controller.zoom, 0.0)
  }
}
