package parts.camera

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import camera.StandInImageReader
import com.google.zxing.BarcodeFormat as ZxingFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.jalderix.nitro.camera.HybridCameraFactorySpec
import com.jalderix.nitro.camera.barcodescanner.BarcodeFormat
import com.jalderix.nitro.camera.barcodescanner.BarcodeScannerOutputOptions
import com.jalderix.nitro.camera.barcodescanner.HybridBarcodeScannerFactorySpec
import com.jalderix.nitro.camera.barcodescanner.HybridBarcodeSpec
import com.jalderix.nitro.camera.barcodescanner.TargetBarcodeFormat
import nitro.NitroRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A barcode in front of the camera is read by the barcode scanner output of a running session. */
@RunWith(RobolectricTestRunner::class)
class BarcodeTest {
  @Test
  fun scannerOutputReadsTheQrCodeInFrontOfTheCamera() {
    TestCamera.install()
    // Granted before the session starts, so opening the camera does not wait on a request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // Set before the session starts, so every frame carries the code.
    StandInImageReader.picture = qrCode("https://example.test/order/42")
    val host = NitroHost()
    val factory = host.create<HybridCameraFactorySpec>("CameraFactory")
    val scanned = mutableListOf<Array<HybridBarcodeSpec>>()
    val errors = mutableListOf<Throwable>()
    // The first lambda collects each scan's results and the second collects errors.
    val output = host.create<HybridBarcodeScannerFactorySpec>("BarcodeScannerFactory").createBarcodeScannerOutput(
        BarcodeScannerOutputOptions(arrayOf(TargetBarcodeFormat.QR_CODE), null, { scanned += it }, { errors += it }))

    val session = TestCamera.start(factory, output)
    // At most 750 rounds, each giving 20 ms of looper time and then sleeping 20 ms so background
    // threads can work.
    for (i in 0 until 750) {
      // a frame's time passes on the main thread (the activity's layout pass lets the task's listeners run)
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      // Scans can arrive as empty arrays for frames with no code found, so only a non-empty one
      // ends the wait.
      if (scanned.any { it.isNotEmpty() } || errors.isNotEmpty()) break
      Thread.sleep(20)
    }
    // Stopped before the asserts so a failing assert does not leave the session running.
    NitroRuntime.await(session.stop(), 10000)
    // Checked first, so a scanner error shows its throwable instead of a NoSuchElementException
    // from first below.
    assertEquals(emptyList<Throwable>(), errors)
    // single() also requires that the first non-empty result holds exactly one barcode.
    val barcode = scanned.first { it.isNotEmpty() }.single()
    assertEquals("https://example.test/order/42", barcode.rawValue)
    assertEquals(BarcodeFormat.QR_CODE, barcode.format)
    assertTrue(barcode.cornerPoints.size >= 3)
  }

  /** A QR code on white, as a picture made in the test. */
  private fun qrCode(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, ZxingFormat.QR_CODE, 400, 400)
    // The 400x400 matrix sits centred on a 640x480 white picture: (640 − 400) / 2 = 120 across and
    // (480 − 400) / 2 = 40 down.
    val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.WHITE)
    for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
      // Only set modules are painted black; the rest stays white.
      if (matrix[x, y]) bitmap.setPixel(x + 120, y + 40, Color.BLACK)
    }
    return bitmap
  }
}
