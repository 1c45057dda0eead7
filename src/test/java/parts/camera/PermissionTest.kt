/*
 * Creates the camera factory through NitroHost and checks the permission flow: status reads
 * NOT_DETERMINED, then requestCameraPermission makes the activity ask for CAMERA only. The test
 * grants the permission and delivers the result. After that the returned promise resolves true and
 * status reads AUTHORIZED.
 */
package parts.camera

import android.Manifest
import android.content.pm.PackageManager
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.PermissionStatus
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The camera factory JavaScript creates through Nitro asks for the camera permission and reads its status. */
@RunWith(RobolectricTestRunner::class)
class PermissionTest {
  @Test
  fun cameraPermissionIsAskedAndGranted() {
    val host = NitroHost()
    val controller = host.activity
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    assertEquals(PermissionStatus.NOT_DETERMINED, factory.cameraPermissionStatus)

    val granted = factory.requestCameraPermission()
    val activity = controller.get()
    var request = shadowOf(activity).lastRequestedPermission
    // The request reaches the activity asynchronously, so this polls up to 100 times at 20 ms,
    // about 2 s; if none comes, the !! below throws.
    for (i in 0 until 100) {
      if (request != null) break
      Thread.sleep(20)
      request = shadowOf(activity).lastRequestedPermission
    }
    assertEquals(listOf(Manifest.permission.CAMERA), request!!.requestedPermissions.toList())
    // Granting in the shadow application makes later permission checks pass; the result call then
    // delivers the dialog's answer.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        intArrayOf(PackageManager.PERMISSION_GRANTED))
    // Pauses and resumes the activity, as happens around a system permission dialog.
    controller.pause().resume()
    assertTrue(NitroRuntime.await(granted, 5000))
    assertEquals(PermissionStatus.AUTHORIZED, factory.cameraPermissionStatus)
  }
}
