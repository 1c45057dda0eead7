/*
 * Drives the document-picker module through a resumed activity: each picking test starts a
 * request, then answers it by feeding the started request's code and a result back into the React
 * context, the way a host activity forwards results. Documents are real files under the cache
 * directory exposed through the app's FileProvider, so the module reads names, sizes, types and
 * bytes through the content resolver. The camera tests follow the temporary output file the module
 * creates, and the print-cache tests check key validation and tamper detection on files under the
 * files directory. setUp clears FileProvider's root cache first so URIs resolve against this
 * test's directories.
 */
package parts.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import androidx.core.content.FileProvider
import com.daltarex.TastioDocumentPickerModule
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DocumentPickerModuleTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private lateinit var activity: Activity
  private lateinit var context: BridgeReactContext
  private lateinit var module: TastioDocumentPickerModule

  @Before fun setUp() {
    // Must run before any URI is built, or FileProvider would map paths using a previous test's
    // directories.
    forgetFileProviderRoots()
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    context = BridgeReactContext(app)
    // Resuming the host makes the activity current, which the module needs to start its picker and
    // camera requests.
    context.onHostResume(activity)
    module = tastioModule(context)
  }

  /** A document its provider (here the app's own FileProvider) names, sizes, types and hands over as a file descriptor. */
  private fun document(name: String, bytes: ByteArray): Uri {
    // The file goes under the product-camera cache directory, which the provider authority below
    // serves.
    val file = File(app.cacheDir, "product-camera").apply { mkdirs() }.resolve(name)
    file.writeBytes(bytes)
    return FileProvider.getUriForFile(app, "com.tastio.cashier.productcamera", file)
  }

  /** The picker or camera app answers the activity's request; the host hands the result to the React context. */
  private fun answer(resultCode: Int, data: Intent?): Intent {
    // Taking the next started request consumes it, and its request code is passed back so the
    // module matches the result to its own pending request.
    val started = shadowOf(activity).nextStartedActivityForResult
    context.onActivityResult(activity, started.requestCode, resultCode, data)
    return started.intent
  }

  @Test fun pickedDocumentComesBackAsBase64WithItsMetadata() {
    val uri = document("menu.txt", "a,b\n1,2\n".toByteArray())
    val promise = TestPromise().also { module.pickDocument(it) }
    val request = answer(Activity.RESULT_OK, Intent().setData(uri))
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
    val map = promise.await().value as ReadableMap
    assertEquals("menu.txt", map.getString("filename"))
    assertEquals("text/plain", map.getString("mimeType"))
    // The data comes back as a data URL, the MIME type followed by the NO_WRAP Base64 of the
    // bytes.
    assertEquals("data:text/plain;base64," + Base64.encodeToString("a,b\n1,2\n".toByteArray(), Base64.NO_WRAP), map.getString("data"))
    // The size is the byte count: "a,b\n1,2\n" is 8 bytes, reported as 8.0.
    assertEquals(8.0, map.getDouble("size"), 0.0)
  }

  @Test fun cancelledPickRejectsAndFreesThePicker() {
    val promise = TestPromise().also { module.pickDocument(it) }
    answer(Activity.RESULT_CANCELED, null)
    assertEquals("E_DOCUMENT_CANCELLED", promise.await().code)
    TestPromise().also { module.pickDocument(it) }
    // A second pick starts a new open-document request, showing the cancelled one no longer blocks
    // the picker.
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
  }

  @Test fun documentOverTheCallersLimitIsRefused() {
    val uri = document("notes.txt", ByteArray(20))
    // A 20-byte document against a 10-byte limit, so the pick is refused with that message.
    val promise = TestPromise().also { module.pickDocumentWithOptions(JavaOnlyMap.of("maxBytes", 10.0), it) }
    answer(Activity.RESULT_OK, Intent().setData(uri))
    assertEquals("Document exceeds the permitted byte limit.", promise.await().message)
  }

  @Test fun logoMustBeAPngOrJpegWhateverTheProviderSays() {
    // The name ends in .png, but the bytes are plain text, so the logo is refused.
    val uri = document("logo.png", "not an image".toByteArray())
    val promise = TestPromise().also { module.pickLogoImage(it) }
    answer(Activity.RESULT_OK, Intent().setData(uri))
    assertEquals("Select a PNG or JPEG logo.", promise.await().message)
  }

  @Test fun pngLogoComesBackWithTheTypeItsBytesShow() {
    // A real 40 by 20 PNG is encoded here so its signature bytes are genuine.
    val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    // Stored under a .jpg name, yet the result reports image/png, so the type is taken from the
    // bytes.
    val uri = document("logo.jpg", png)
    val promise = TestPromise().also { module.pickLogoImage(it) }
    answer(Activity.RESULT_OK, Intent().setData(uri))
    val map = js(promise.await().value) as Map<*, *>
    assertEquals("image/png", map["mimeType"])
    assertEquals("data:image/png;base64," + Base64.encodeToString(png, Base64.NO_WRAP), map["data"])
  }

  @Test fun photoTakenByTheCameraAppComesBackAndItsFileIsRemoved() {
    val promise = TestPromise().also { module.takePhoto(it) }
    // Peeking leaves the request in the queue, so answer can still consume it later.
    val request = shadowOf(activity).peekNextStartedActivityForResult().intent
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
    val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
    // The output URI belongs to the app's own provider, which lets the test write through it
    // below.
    assertEquals("com.tastio.cashier.productcamera", output.authority)
    // The camera app writes the photo through that uri.
    val file = module.cameraFile!!
    // The three bytes are written through the content resolver, as an external camera app would
    // through the granted URI.
    app.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3)) }
    answer(Activity.RESULT_OK, null)
    val map = promise.await().value as ReadableMap
    // The photo comes back as JPEG data holding exactly the three bytes written.
    assertEquals("data:image/jpeg;base64,AQID", map.getString("data"))
    // The reader thread deletes the file just after it settles the promise.
    for (i in 0 until 100) if (file.exists()) Thread.sleep(10)
    // The loop above waits at most 100 × 10 ms, about one second, for the deletion before this
    // check.
    assertFalse(file.exists())
  }

  @Test fun cancelledCameraRejectsAndRemovesTheEmptyFile() {
    val promise = TestPromise().also { module.takePhoto(it) }
    // The camera file exists from the moment the request is made, so it can be captured before the
    // answer.
    val file = module.cameraFile!!
    answer(Activity.RESULT_CANCELED, null)
    assertEquals("E_DOCUMENT_CANCELLED", promise.await().code)
    // A cancelled capture leaves the file empty, and the module deletes it anyway.
    assertFalse(file.exists())
  }

  /**
   * 64 lowercase hexadecimal characters, the key shape the cache accepts.
   */
  private val key = "ab".repeat(32)

  @Test fun printCacheKeepsWhatWasWritten() {
    assertEquals(true, TestPromise().also { module.writePrintCache(key, "{\"receipt\":1}", it) }.await().value)
    // What was written comes back unchanged through the same key.
    assertEquals("{\"receipt\":1}", TestPromise().also { module.readPrintCache(key, it) }.await().value)
  }

  @Test fun printCacheKeyRules() {
    // A well-formed key with no entry resolves with null and no error code, not a rejection.
    val unknown = TestPromise().also { module.readPrintCache("cd".repeat(32), it) }.await()
    assertNull(unknown.code); assertNull(unknown.value)
    // "../" plus the key minus three characters keeps the 64-character length, so only the path
    // characters can make it invalid.
    val traversal = TestPromise().also { module.writePrintCache("../" + key.drop(3), "x", it) }.await()
    assertEquals("Invalid print cache key", traversal.message)
    // The upper-cased copy of a valid key is refused, so keys must be lowercase.
    assertEquals("Invalid print cache key", TestPromise().also { module.readPrintCache(key.uppercase(), it) }.await().message)
  }

  @Test fun editedPrintCacheEntryIsRejected() {
    TestPromise().also { module.writePrintCache(key, "total 10", it) }.await()
    // Entries live under print-templates-v1 named by their key, and the stored text holds the
    // payload as written, so it can be edited in place.
    val file = File(app.filesDir, "print-templates-v1/$key")
    file.writeText(file.readText().replace("total 10", "total 99"))
    // Changing the stored total makes the read fail with a checksum mismatch instead of returning
    // the edited text.
    assertEquals("Protected printing cache checksum mismatch", TestPromise().also { module.readPrintCache(key, it) }.await().message)
  }
}

/** FileProvider keeps its roots in a static cache, and each test's app has its own data directory. */
internal fun forgetFileProviderRoots() =
  (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
