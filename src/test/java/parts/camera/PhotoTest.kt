package parts.camera

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import camera.StandInImageReader
import com.jalderix.nitro.camera.CameraOrientation
import com.jalderix.nitro.camera.CapturePhotoCallbacks
import com.jalderix.nitro.camera.CapturePhotoSettings
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.HybridCameraOutputSpec
import com.jalderix.nitro.camera.HybridCameraSessionSpec
import com.jalderix.nitro.camera.HybridOrientationManagerSpec
import com.jalderix.nitro.camera.OrientationSource
import com.jalderix.nitro.camera.PhotoOutputOptions
import com.jalderix.nitro.camera.QualityPrioritization
import com.jalderix.nitro.camera.RecorderSettings
import com.jalderix.nitro.camera.RecordingFinishedReason
import com.jalderix.nitro.camera.Size
import com.jalderix.nitro.camera.TargetPhotoContainerFormat
import com.jalderix.nitro.camera.VideoOutputOptions
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImage
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/**
 * A photo taken through the photo output of a running session is written as a JPEG of the camera's picture; a video
 * recorded through the video output is written by CameraX as an MP4 of the device encoder's H.264 frames. `<Camera>`'s
 * orientation, the device's, starts upright on the app's activity and follows the device's accelerometer into its photos.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoTest {
  @Test
  fun capturePhotoToFileWritesTheCamerasPicture() {
    val (output, session) = running {
      it.createPhotoOutput(PhotoOutputOptions(Size(640.0, 480.0), TargetPhotoContainerFormat.JPEG, 0.9,
          QualityPrioritization.SPEED, null))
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

  @Test
  fun photosTakenUprightAreUprightInTheFileAndInTheImage() {
    val (output, session) = running {
      it.createPhotoOutput(PhotoOutputOptions(Size(640.0, 480.0), TargetPhotoContainerFormat.JPEG, 0.9,
          QualityPrioritization.SPEED, null))
    }
    // the sensor sees black on the left, white on the right: upright (turned by its 90 degrees) black is on top
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply {
      eraseColor(Color.BLACK)
      for (y in 0 until 480) for (x in 320 until 640) setPixel(x, y, Color.WHITE)
    }
    val settings = CapturePhotoSettings(null, false, null, null, null, null, null, null)
    val callbacks = CapturePhotoCallbacks(null, null, null, null)
    val file = taken(output.capturePhotoToFile(settings, callbacks)).filePath
    val image = (taken(output.capturePhoto(settings, callbacks)).toImage() as HybridImage).bitmap
    NitroRuntime.await(session.stop(), 10000)
    assertEquals(0, ExifInterface(file).rotationDegrees)
    for (bitmap in listOf(BitmapFactory.decodeFile(file), image)) {
      assertEquals(480 to 640, bitmap.width to bitmap.height)
      val top = bitmap.getPixel(bitmap.width / 2, bitmap.height / 4)
      val bottom = bitmap.getPixel(bitmap.width / 2, bitmap.height * 3 / 4)
      assertTrue("top: ${Integer.toHexString(top)}", Color.red(top) < 40 && Color.green(top) < 40)
      assertTrue("bottom: ${Integer.toHexString(bottom)}", Color.red(bottom) > 215 && Color.blue(bottom) > 215)
    }
  }

  @Test
  fun recordVideoToFileWritesAnMp4OfTheCamerasFrames() {
    val (output, session) = running {
      it.createVideoOutput(VideoOutputOptions(Size(640.0, 480.0), false, null, null, null, null))
    }
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "video.mp4")
    val recorder = NitroRuntime.await(output.createRecorder(RecorderSettings(null, file.path, null, null)), 10000)

    var finished: Pair<String, RecordingFinishedReason>? = null
    var failure: Throwable? = null
    NitroRuntime.await(recorder.startRecording({ path, reason -> finished = path to reason }, { failure = it }, null, null),
        10000)
    // the camera's frames come every 33 ms; the encoder reports them on the main thread
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
      if (recorder.recordedDuration >= 0.5 || failure != null) break
      Thread.sleep(33)
    }
    recorder.stopRecording()
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
      if (finished != null || failure != null) break
      Thread.sleep(33)
    }
    NitroRuntime.await(session.stop(), 10000)
    failure?.let { throw it }
    assertEquals(file.absolutePath to RecordingFinishedReason.STOPPED, finished)
    // the file is an MP4 (Media3's muxer) of the encoder's H.264 track, 640x480, as long as the recording
    val bytes = file.readBytes()
    val text = String(bytes, Charsets.ISO_8859_1)
    val data = ByteBuffer.wrap(bytes)
    assertEquals("ftyp", text.substring(4, 8))
    val avc1 = text.indexOf("avc1", text.indexOf("stsd")) + 4
    assertEquals(640 to 480, data.getShort(avc1 + 24).toInt() to data.getShort(avc1 + 26).toInt())
    val mvhd = text.indexOf("mvhd") + 4
    val seconds = if (bytes[mvhd].toInt() == 0) data.getInt(mvhd + 16).toDouble() / data.getInt(mvhd + 12)
        else data.getLong(mvhd + 24).toDouble() / data.getInt(mvhd + 20)
    assertTrue("duration: $seconds", seconds >= 0.4)
    // a macroblock of the red picture's luma (76, "L") as the encoder wrote it, uncompressed
    assertTrue(text.contains("L".repeat(256)))
  }

  @Test
  fun theDeviceOrientationStartsUprightOnTheActivity() {
    // useCamera's default orientation source is the device's, its manager made as the app's activity runs
    val factory = NitroHost().create<HybridCameraFactorySpec>("CameraFactory")
    val manager = factory.createOrientationManager(OrientationSource.DEVICE)
    val reported = mutableListOf<CameraOrientation>()
    manager.startOrientationUpdates { reported += it }
    manager.stopOrientationUpdates()
    assertEquals(listOf(CameraOrientation.UP), reported)
  }

  @Test
  fun photosTakenOnADeviceTurnedOnItsSideAreTurned() {
    lateinit var manager: HybridOrientationManagerSpec
    val (output, session) = running {
      manager = it.createOrientationManager(OrientationSource.DEVICE)
      it.createPhotoOutput(PhotoOutputOptions(Size(640.0, 480.0), TargetPhotoContainerFormat.JPEG, 0.9,
          QualityPrioritization.SPEED, null))
    }
    // the device turned on its side, its right edge up (gravity along the accelerometer's x), before the camera shows
    val sensors = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(9.81f, 0f, 0f)).build())
    // useCamera: the outputs take each orientation the device's manager reports, which follows the device as held
    manager.startOrientationUpdates { output.outputOrientation = it }
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(CameraOrientation.RIGHT, manager.currentOrientation)
    val file = taken(output.capturePhotoToFile(CapturePhotoSettings(null, false, null, null, null, null, null, null),
        CapturePhotoCallbacks(null, null, null, null))).filePath
    NitroRuntime.await(session.stop(), 10000)
    manager.stopOrientationUpdates()
    // a landscape photo, as the turned device sees it
    val bitmap = BitmapFactory.decodeFile(file)
    assertEquals(640 to 480, bitmap.width to bitmap.height)
  }

  private fun <T> taken(promise: Promise<T>): T {
    var settled = false
    promise.then { settled = true }.catch { settled = true }
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (settled) break
      Thread.sleep(10)
    }
    return NitroRuntime.await(promise, 1000)
  }

  /** A session of the app's camera, in front of a red picture, with the output [create] makes and a preview shown as `<Camera>` shows it, running. */
  private fun <T : HybridCameraOutputSpec> running(
      create: (HybridCameraFactorySpec) -> T): Pair<T, HybridCameraSessionSpec> {
    TestCamera.install()
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    StandInImageReader.picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    val output = create(factory)
    val session = TestCamera.start(factory, output, TestCamera.preview(host, factory))
    for (i in 0 until 500) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame's time: the preview's surface comes as the window draws
      if (session.isRunning) break
      Thread.sleep(20)
    }
    return output to session
  }
}
