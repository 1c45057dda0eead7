/*
 * Mounts a PreviewView under tag 2 with only its preview output and checks the default FILL_CENTER
 * scale type. It then re-renders that view with resizeMode CONTAIN and checks that the preview now
 * uses FIT_CENTER.
 */
package parts.camera

import androidx.camera.view.PreviewView
import com.facebook.react.bridge.JavaOnlyMap
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.PreviewResizeMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.rnlibs.surfaceView
import standins.NativeRuntime

/** A shown `<Camera>` that JavaScript re-renders with another resizeMode: its preview takes the new scale type. */
@RunWith(RobolectricTestRunner::class)
class PreviewPropsTest {
  @Test
  fun reRenderedResizeModeReachesThePreview() {
    val host = NitroHost()
    val output = host.create<HybridCameraFactorySpec>("CameraFactory").createPreviewOutput()
    val view = host.mount("PreviewView", 2, JavaOnlyMap.of("previewOutput", output)) as PreviewView
    assertEquals(PreviewView.ScaleType.FILL_CENTER, view.scaleType)
    // Same surface view id and tag 2 as the mount, so the update reaches that view; previewOutput
    // is passed again along with the new resizeMode.
    NativeRuntime.update(host.context, surfaceView(host.activity.get()).id, 2,
        JavaOnlyMap.of("previewOutput", output, "resizeMode", PreviewResizeMode.CONTAIN))
    assertEquals(PreviewView.ScaleType.FIT_CENTER, view.scaleType)
  }
}
