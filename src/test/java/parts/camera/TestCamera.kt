package parts.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.util.Size
import androidx.camera.lifecycle.ProcessCameraProvider
import com.facebook.react.bridge.JavaOnlyMap
import com.jalderix.nitro.camera.CameraDeviceOrPosition
import com.jalderix.nitro.camera.CameraOutputConfiguration
import com.jalderix.nitro.camera.CameraSessionConfiguration
import com.jalderix.nitro.camera.CameraSessionConnection
import com.jalderix.nitro.camera.Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.HybridCameraOutputSpec
import com.jalderix.nitro.camera.HybridCameraPreviewOutputSpec
import com.jalderix.nitro.camera.HybridCameraSessionSpec
import com.jalderix.nitro.camera.MirrorMode
import nitro.NitroRuntime
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** A back camera of 640x480 with 4x digital zoom and autofocus regions, put in Robolectric's CameraManager. */
object TestCamera {
  fun install() {
    // CameraX of an earlier test is shut down, lest it go on retrying its camera, gone from this test's CameraManager
    val shutdown = ProcessCameraProvider.shutdown()
    for (i in 0 until 500) {
      if (shutdown.isDone) break
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    val shadow = shadowOf(characteristics) as ShadowCameraCharacteristics
    val size = Size(640, 480)
    shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
    shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
    shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
        intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
    // internal formats: 0x21 BLOB (JPEG), 0x22 implementation-defined (PRIVATE)
    val map = StreamConfigurationMapBuilder.newBuilder()
    for (s in listOf(size, Size(320, 240))) map.addOutputSize(ImageFormat.YUV_420_888, s).addOutputSize(0x21, s).addOutputSize(0x22, s)
    shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
    shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
    // the stand-in session's frames are stamped on the monotonic (uptime) clock
    shadow.set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_UNKNOWN)
    shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 640, 480))
    shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
    shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES,
        intArrayOf(CameraCharacteristics.CONTROL_AF_MODE_AUTO, CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE))
    shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1)
    shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1)
    shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 1)
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    shadowOf(manager).addCamera("0", characteristics)
  }

  /** A session on the camera with the outputs, started, as JavaScript configures and starts it (after [listen]). */
  fun start(factory: HybridCameraFactorySpec, vararg outputs: HybridCameraOutputSpec,
      listen: (HybridCameraSessionSpec) -> Unit = {}): HybridCameraSessionSpec {
    val session = NitroRuntime.await(factory.createCameraSession(false), 10000)
    val device = NitroRuntime.await(factory.createDeviceFactory(), 10000).cameraDevices.single()
    val connection = CameraSessionConnection(CameraDeviceOrPosition.First(device),
        outputs.map { CameraOutputConfiguration(MirrorMode.AUTO, it) }.toTypedArray(), emptyArray(), null, null,
        null as Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_?)
    NitroRuntime.await(session.configure(arrayOf(connection), CameraSessionConfiguration(null)), 10000)
    listen(session)
    NitroRuntime.await(session.start(), 10000)
    return session
  }

  /** A preview output shown as `<Camera>` renders it: JavaScript mounts a PreviewView with the output as its previewOutput. */
  fun preview(host: NitroHost, factory: HybridCameraFactorySpec, vararg props: Any): HybridCameraPreviewOutputSpec =
    factory.createPreviewOutput().also { host.mount("PreviewView", 2, JavaOnlyMap.of("previewOutput", it, *props)) }
}
