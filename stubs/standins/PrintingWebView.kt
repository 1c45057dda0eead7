/*
 * Stand-in for the WebView renderer (Chromium can't run on the JVM), wired for every run by
 * src/test/resources/robolectric.properties, on Robolectric's WebView: a loaded URL or HTML loads as on a device (the
 * client hears onPageStarted, doUpdateVisitedHistory and onPageFinished, the progress reaches 100
 * as it finishes and the title is the page's <title>, else its URL) and is a history entry (goBack and goForward show
 * that entry's page again, as loaded), about:blank has no cookies (Cookies, on
 * Robolectric's cookie manager, which throws for it), postVisualStateCallback completes once the main looper runs,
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
import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCookieManager
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers.getStaticField
import org.robolectric.util.ReflectionHelpers.setStaticField
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.FileOutputStream

@Implements(WebView::class)
class PrintingWebView : ShadowWebView() {
  private var progress = 0
  private var title: String? = null
  private val pages = ArrayList<String?>()

  // A load as a device's WebView takes it (Robolectric's own, performSuccessfulPageLoadClientCallbacks, has no visited-history
  // step, progress or title): titled by its URL until the page's <title>, if it has one, is read.
  @Implementation
  override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
    super.loadUrl(url, additionalHttpHeaders)
    load(url, null)
  }

  // As a device's: an empty or null base URL is about:blank, the page's URL.
  @Implementation
  override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
    super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    load(baseUrl.takeUnless { it.isNullOrEmpty() } ?: "about:blank", data)
  }

  // Each load is a history entry (Robolectric's history keeps its URL, pages its HTML), dropping those ahead of it.
  private fun load(url: String?, html: String?) {
    pushEntryToHistory(url)
    pages.subList(copyBackForwardList().currentIndex, pages.size).clear()
    pages.add(html)
    show(url, html)
  }

  // Going back or forward shows that entry's page again, with a load's events.
  @Implementation
  override fun goBack() {
    if (!canGoBack()) return
    super.goBack()
    show(url, pages[copyBackForwardList().currentIndex])
  }

  @Implementation
  override fun goForward() {
    if (!canGoForward()) return
    super.goForward()
    show(url, pages[copyBackForwardList().currentIndex])
  }

  private fun show(url: String?, html: String?) {
    val view = realView as WebView
    Handler(Looper.getMainLooper()).post {
      title = url
      progress(10)
      webViewClient?.onPageStarted(view, url, null)
      webViewClient?.doUpdateVisitedHistory(view, url, false)
      progress(40)
      progress(80)
      title = html?.let { Regex("<title>(.*?)</title>").find(it)?.groupValues?.get(1) } ?: url
      webChromeClient?.onReceivedTitle(view, title)
      progress(100)
      webViewClient?.onPageFinished(view, url)
    }
  }

  private fun progress(value: Int) {
    progress = value
    webChromeClient?.onProgressChanged(realView as WebView, value)
  }

  @Implementation
  protected fun getProgress(): Int = progress

  @Implementation
  override fun getTitle(): String? = title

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

  // Kept where Robolectric keeps its cookie manager, which it resets before each test.
  @Implements(CookieManager::class)
  class Cookies {
    companion object {
      @Implementation
      @JvmStatic
      fun getInstance(): CookieManager = getStaticField(ShadowCookieManager::class.java, "cookieManager") ?: object : RoboCookieManager() {
        override fun getCookie(url: String?): String? = if (url == "about:blank") null else super.getCookie(url)
      }.also { setStaticField(ShadowCookieManager::class.java, "cookieManager", it) }
    }
  }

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
