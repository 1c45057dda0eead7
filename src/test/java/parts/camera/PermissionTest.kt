package parts.camera

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import com.daltarex.MainActivity
import com.daltarex.MainApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.runtime.ReactHostImpl
import com.jalderix.nitro.NitroModules
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.PermissionStatus
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** G1: the camera factory JavaScript creates through Nitro asks for the camera permission and reads its status. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NitroRuntime.ShadowNitroModules::class, NitroRuntime.ShadowPromise::class],
    instrumentedPackages = ["com.jalderix.nitro.core", "com.jalderix.nitro.NitroModules", "com.jalderix.nitro.JNIOnLoad"])
class PermissionTest {
  @Test
  fun cameraPermissionIsAskedAndGranted() {
    ShadowChoreographer.setPaused(true)
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val host = (RuntimeEnvironment.getApplication() as MainApplication).reactHost as ReactHostImpl
    for (i in 0 until 100) {
      shadowOf(Looper.getMainLooper()).idle()
      if (host.currentReactContext != null) break
      Thread.sleep(20)
    }
    val context = host.currentReactContext as ReactApplicationContext
    NitroModules(context).install()
    val factory = NitroRuntime.createHybridObject("CameraFactory") as HybridCameraFactorySpec
    assertEquals(PermissionStatus.NOT_DETERMINED, factory.cameraPermissionStatus)

    val granted = factory.requestCameraPermission()
    val activity = controller.get()
    var request = shadowOf(activity).lastRequestedPermission
    for (i in 0 until 100) {
      if (request != null) break
      Thread.sleep(20)
      request = shadowOf(activity).lastRequestedPermission
    }
    assertEquals(listOf(Manifest.permission.CAMERA), request!!.requestedPermissions.toList())
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        intArrayOf(PackageManager.PERMISSION_GRANTED))
    controller.pause().resume()
    assertTrue(NitroRuntime.await(granted, 5000))
    assertEquals(PermissionStatus.AUTHORIZED, factory.cameraPermissionStatus)
  }
}
