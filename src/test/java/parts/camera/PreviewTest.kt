package parts.camera

import android.Manifest
import android.view.ViewGroup
import com.facebook.react.uimanager.ThemedReactContext
import com.jalderix.nitro.R
import com.jalderix.nitro.camera.CameraDeviceOrPosition
import com.jalderix.nitro.camera.CameraOutputConfiguration
import com.jalderix.nitro.camera.CameraSessionConfiguration
import com.jalderix.nitro.camera.CameraSessionConnection
import com.jalderix.nitro.camera.Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.MirrorMode
import com.jalderix.nitro.camera.views.HybridPreviewView
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** G2: the package list's preview view shows a running camera session's preview output. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
  @Test
  fun previewViewShowsTheRunningSession() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    val host = NitroHost()
    // As React Native mounts the view: created by the manager of its name, put in the activity's window.
    val view = host.viewManager("PreviewView").createView(1, ThemedReactContext(host.context, host.activity.get()), null, null, null)
    host.activity.get().findViewById<ViewGroup>(android.R.id.content)!!.addView(view, 640, 480)
    val previewView = (view.getTag(R.id.associated_hybrid_view_tag) as Any).let { holder ->
      holder.javaClass.getDeclaredField("hybridView").apply { isAccessible = true }.get(holder) as HybridPreviewView
    }
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    val preview = factory.createPreviewOutput()
    previewView.previewOutput = preview
    val device = NitroRuntime.await(factory.createDeviceFactory(), 10000).cameraDevices.single()
    val session = NitroRuntime.await(factory.createCameraSession(false), 10000)
    val connection = CameraSessionConnection(CameraDeviceOrPosition.First(device),
        arrayOf(CameraOutputConfiguration(MirrorMode.AUTO, preview)), emptyArray(), null, null,
        null as Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?)
    NitroRuntime.await(session.configure(arrayOf(connection), CameraSessionConfiguration(null)), 10000)
    NitroRuntime.await(session.start(), 10000)
    // The preview is bound at the size the camera and the display allow (no surface comes from
    // Robolectric's PreviewView, so the stream itself does not start).
    assertEquals(com.jalderix.nitro.camera.Size(320.0, 240.0), preview.currentResolution)
    NitroRuntime.await(session.stop(), 10000)
  }
}
