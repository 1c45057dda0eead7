/*
 * Tests the schedule print module made through the app's package list, with a plain Activity as
 * the current activity. saveCsv starts an ACTION_CREATE_DOCUMENT activity for a result and settles
 * its promise only once the context forwards onActivityResult. printHtml hands its job to
 * RecordingPrintManager, and the test then drives that job's PrintDocumentAdapter by hand to read
 * what it would write.
 */
package parts.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import androidx.core.content.FileProvider
import com.daltarex.TastioSchedulePrintModule
import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.RecordingPrintManager
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SchedulePrintModuleTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private lateinit var activity: Activity
  private lateinit var context: BridgeReactContext
  private lateinit var module: TastioSchedulePrintModule

  @Before fun setUp() {
    // RecordingPrintManager.jobs outlives each test, so it is emptied before every test.
    RecordingPrintManager.jobs.clear()
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    context = BridgeReactContext(app)
    context.onHostResume(activity)
    // tastioModule loads the native libraries and picks the single TastioSchedulePrintModule from
    // package kind 5.
    module = tastioModule(context)
  }

  @Test fun csvIsWrittenWhereTheUserSavesIt() {
    // The document the user picks, handed over by its provider as a file descriptor (the app's FileProvider here).
    forgetFileProviderRoots()
    val file = File(app.cacheDir, "product-camera").apply { mkdirs() }.resolve("schedule.csv")
    // The authority must match a FileProvider the app declares; the resulting content URI is
    // handed back as the picked document.
    val uri = FileProvider.getUriForFile(app, "com.tastio.cashier.productcamera", file)
    val promise = TestPromise().also { module.saveCsv("day,total\nmon,10\n", "schedule.csv", it) }
    shadowOf(Looper.getMainLooper()).idle()
    // The idle lets the module start its picker; the intent is then read off the shadow activity.
    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.action)
    assertEquals("schedule.csv", started.intent.getStringExtra(Intent.EXTRA_TITLE))
    // The result reaches the module only through the React context's onActivityResult, with the
    // request code taken from the started activity.
    context.onActivityResult(activity, started.requestCode, Activity.RESULT_OK, Intent().setData(uri))
    assertEquals(true, promise.await().value)
    assertEquals("day,total\nmon,10\n", file.readText())
  }

  @Test fun cancelledSaveResolvesFalse() {
    val promise = TestPromise().also { module.saveCsv("a", "a.csv", it) }
    shadowOf(Looper.getMainLooper()).idle()
    val started = shadowOf(activity).nextStartedActivityForResult
    // A cancel with no data resolves false and leaves csvPromise null.
    context.onActivityResult(activity, started.requestCode, Activity.RESULT_CANCELED, null)
    assertEquals(false, promise.await().value)
    assertNull(module.csvPromise)
  }

  @Test fun loadedHtmlGoesToThePrintManagerAndTheDialogBlocksASecondPrint() {
    val promise = TestPromise().also { module.printHtml("<p>Rota</p>", "Week 12", it) }
    // printHtml resolves true while its print job is still open.
    assertEquals(true, promise.await().value)
    val (name, adapter) = RecordingPrintManager.jobs.single()
    assertEquals("Week 12", name)
    assertEquals("<p>Rota</p>", String(printed(adapter)))
    // Until the first job's adapter finishes, a second printHtml rejects with E_PRINT_BUSY.
    assertEquals("E_PRINT_BUSY", TestPromise().also { module.printHtml("<p>2</p>", "Week 13", it) }.await().code)
    // onFinish, which the print system calls when it is done with the job, clears printView.
    adapter.onFinish()
    assertNull(module.printView)
  }

  /** What the print system gets when the user prints: the adapter lays the document out, then writes it to a file. */
  private fun printed(adapter: PrintDocumentAdapter): ByteArray {
    // Only the A4 media size is set; the other attributes stay unset.
    val attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
    var pages = 0
    // Layout runs with null old attributes, cancellation signal and extras. The callback records
    // the page count, which must be 1 for this short HTML.
    adapter.onLayout(null, attributes, null, object : PrintDocumentAdapter.LayoutResultCallback() {
      override fun onLayoutFinished(info: PrintDocumentInfo, changed: Boolean) { pages = info.pageCount }
    }, null)
    // The count is read straight after onLayout, so the layout callback must already have run by
    // then.
    assertEquals(1, pages)
    val out = File(app.cacheDir, "print.pdf")
    // The file is created if absent and opened write-only. use closes the descriptor after onWrite
    // has written all pages.
    ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY).use {
      adapter.onWrite(arrayOf(PageRange.ALL_PAGES), it, null, object : PrintDocumentAdapter.WriteResultCallback() {})
    }
    // The caller compares these bytes with the HTML text, so the write is expected to put that
    // text into print.pdf as it is.
    return out.readBytes()
  }
}
