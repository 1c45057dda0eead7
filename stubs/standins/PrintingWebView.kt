/*
 * Stand-in for the WebView renderer (Chromium can't run on the JVM), wired for every run by
 * src/test/resources/robolectric.properties, on Robolectric's WebView: loaded HTML finishes loading (the
 * client hears onPageStarted/onPageFinished), postVisualStateCallback completes once the main looper runs,
 * the view takes the frame its layout gives it, the focus it is asked to take and the touches it gets (a tap focuses
 * it), and the print adapter hands the print system the loaded HTML as the document.
 */
package standins

import android.graphics.Rect
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.FileOutputStream

@Implements(WebView::class)
class PrintingWebView : ShadowWebView() {
  init {
    performSuccessfulPageLoadClientCallbacks()
  }

  @Implementation
  protected fun postVisualStateCallback(requestId: Long, callback: WebView.VisualStateCallback) {
    Handler(Looper.getMainLooper()).post { callback.onComplete(requestId) }
  }

  // The renderer makes its view clickable (Chromium's container view setup), so a tap focuses it.
  @Implementation
  override fun ensureProviderCreated() {
    super.ensureProviderCreated()
    realView.isClickable = true
  }

  // The renderer hands the view's frame, touches, focus requests and focus search on to the view, as for any view group.
  @Implementation
  protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
    reflector(ViewFrame::class.java, realView).setFrame(left, top, right, bottom)

  // (ShadowView's onTouchEvent, which only keeps the event, takes the name.)
  @Implementation(methodName = "onTouchEvent")
  protected fun onTouch(event: MotionEvent): Boolean = reflector(ViewFrame::class.java, realView).onTouchEvent(event)

  @Implementation
  protected fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
    reflector(GroupFocus::class.java, realView).requestFocus(direction, previouslyFocusedRect)

  @Implementation
  protected fun findFocus(): View? = reflector(GroupFocus::class.java, realView).findFocus()

  @ForType(View::class)
  interface ViewFrame {
    @Direct
    fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean

    @Direct
    fun onTouchEvent(event: MotionEvent): Boolean
  }

  @ForType(ViewGroup::class)
  interface GroupFocus {
    @Direct
    fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean

    @Direct
    fun findFocus(): View?
  }

  @Implementation
  protected fun createPrintDocumentAdapter(documentName: String): PrintDocumentAdapter = object : PrintDocumentAdapter() {
    override fun onLayout(old: PrintAttributes?, new: PrintAttributes, signal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) =
      callback.onLayoutFinished(PrintDocumentInfo.Builder(documentName).setPageCount(1).build(), old != new)

    override fun onWrite(pages: Array<out PageRange>, destination: ParcelFileDescriptor, signal: CancellationSignal?, callback: WriteResultCallback) {
      FileOutputStream(destination.fileDescriptor).write(lastLoadDataWithBaseURL?.data.orEmpty().toByteArray())
      callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
    }
  }
}
