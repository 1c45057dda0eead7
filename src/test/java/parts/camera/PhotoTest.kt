package parts.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import camera.StandInImageReader
import com.jalderix.nitro.camera.CapturePhotoCallbacks
import com.jalderix.nitro.camera.CapturePhotoSettings
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.PhotoOutputOptions
import com.jalderix.nitro.camera.QualityPrioritization
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetPhotoContainerFormat
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** G4: a photo taken through the photo output of a running session is written as a JPEG of the camera's picture. */
@RunWith(RobolectricTestRunner::class)
class PhotoTest {
  @Test
  fun capturePhotoToFileWritesTheCamerasPicture() {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    val factory = NitroHost().create<HybridCameraFactorySpec>("CameraFactory")
    val output = factory.createPhotoOutput(PhotoOutputOptions(Size(640.0, 480.0), TargetPhotoContainerFormat.JPEG, 0.9,
        QualityPrioritization.SPEED, null))
    val session = TestCamera.start(factory, output)
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idle()
      if (session.isRunning) break
      Thread.sleep(20)
    }

    var captured = 0
    val photo = output.capturePhotoToFile(CapturePhotoSettings(null, false, null, null, null, null, null, null),
        CapturePhotoCallbacks(null, null, { captured++ }, null))
    var settled = false
    photo.then { settled = true }.catch { settled = true }
    // frames' time passes on the main thread: CameraX issues the capture from there, behind the activity's layout pass
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (settled) break
      Thread.sleep(10)
    }
    val file = File(NitroRuntime.await(photo, 1000).filePath)
    NitroRuntime.await(session.stop(), 10000)
    assertEquals(1, captured)
    val bitmap = BitmapFactory.decodeFile(file.path)
    assertEquals(640, maxOf(bitmap.width, bitmap.height))
    val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    assertTrue("red: ${Integer.toHexString(pixel)}", Color.red(pixel) > 200 && Color.green(pixel) < 60)
  }
}
