package parts.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.webkit.WebView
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.io.ByteArrayOutputStream

/** Stand-in for the system print dialog: keeps the job name and document adapter handed to it. */
@Implements(PrintManager::class)
class RecordingPrintManager {
  @Implementation
  fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
    jobs += printJobName to documentAdapter
    return null
  }

  companion object {
    val jobs = mutableListOf<Pair<String, PrintDocumentAdapter>>()
  }
}

/** Stand-in for the WebView renderer's print adapter (Chromium can't run on the JVM). */
@Implements(WebView::class)
class PrintingWebView : ShadowWebView() {
  @Implementation
  protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
    override fun onLayout(old: PrintAttributes?, new: PrintAttributes, signal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) {}
    override fun onWrite(pages: Array<out PageRange>, destination: ParcelFileDescriptor, signal: CancellationSignal?, callback: WriteResultCallback) {}
  }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, shadows = [RecordingPrintManager::class, PrintingWebView::class])
class SchedulePrintModuleTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private lateinit var activity: Activity
  private lateinit var context: BridgeReactContext
  private lateinit var module: TastioSchedulePrintModule

  @Before fun setUp() {
    RecordingPrintManager.jobs.clear()
    activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    context = BridgeReactContext(app)
    context.onHostResume(activity)
    module = TastioSchedulePrintModule(context)
  }

  @Test fun csvIsWrittenWhereTheUserSavesIt() {
    val uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Aschedule.csv")
    val saved = ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(uri, it) }
    val promise = TestPromise().also { module.saveCsv("day,total\nmon,10\n", "schedule.csv", it) }
    shadowOf(Looper.getMainLooper()).idle()
    val started = shadowOf(activity).nextStartedActivityForResult
    assertEquals(Intent.ACTION_CREATE_DOCUMENT, started.intent.action)
    assertEquals("schedule.csv", started.intent.getStringExtra(Intent.EXTRA_TITLE))
    context.onActivityResult(activity, started.requestCode, Activity.RESULT_OK, Intent().setData(uri))
    assertEquals(true, promise.await().value)
    assertEquals("day,total\nmon,10\n", saved.toString("UTF-8"))
  }

  @Test fun cancelledSaveResolvesFalse() {
    val promise = TestPromise().also { module.saveCsv("a", "a.csv", it) }
    shadowOf(Looper.getMainLooper()).idle()
    val started = shadowOf(activity).nextStartedActivityForResult
    context.onActivityResult(activity, started.requestCode, Activity.RESULT_CANCELED, null)
    assertEquals(false, promise.await().value)
    assertNull(module.csvPromise)
  }

  @Test fun loadedHtmlGoesToThePrintManagerAndTheDialogBlocksASecondPrint() {
    val promise = TestPromise().also { module.printHtml("<p>Rota</p>", "Week 12", it) }
    shadowOf(Looper.getMainLooper()).idle()
    val view = module.printView!!
    assertEquals("<p>Rota</p>", shadowOf(view).lastLoadDataWithBaseURL.data)
    shadowOf(view).webViewClient.onPageFinished(view, null)
    assertEquals(true, promise.await().value)
    assertEquals("Week 12", RecordingPrintManager.jobs.single().first)
    assertEquals("E_PRINT_BUSY", TestPromise().also { module.printHtml("<p>2</p>", "Week 13", it) }.await().code)
    RecordingPrintManager.jobs.single().second.onFinish()
    assertNull(module.printView)
  }
}
