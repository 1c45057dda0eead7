/*
 * Waits for the WebView's page to finish loading, then wraps the view's own print adapter in one
 * that forwards every call to it and also releases the view when the print dialog finishes. The
 * JavaScript promise is settled exactly once: resolved after the job is handed over, or rejected
 * if that fails. The module's printView is the state shared with the module.
 */
package unnamed

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.facebook.react.bridge.Promise
import com.daltarex.TastioSchedulePrintModule

/**
 * Hands printHtml's page to the print manager once it has loaded, under [jobName]. The module's
 * printView stays set while the print dialog is open and is released when the dialog finishes.
 */
class PrintWebViewClient(
    val jobName: String,
    val printManager: PrintManager,
    val promise: Promise,
    val module: TastioSchedulePrintModule,
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        try {
            val pages = view.createPrintDocumentAdapter(jobName)
            printManager.print(jobName, object : PrintDocumentAdapter() {
                override fun onStart() = pages.onStart()

                override fun onLayout(oldAttributes: PrintAttributes?, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal?, callback: LayoutResultCallback, extras: Bundle?) =
                    pages.onLayout(oldAttributes, newAttributes, cancellationSignal, callback, extras)

                override fun onWrite(pageRanges: Array<out PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal?, callback: WriteResultCallback) =
                    pages.onWrite(pageRanges, destination, cancellationSignal, callback)

                // The WebView's adapter finishes first; only then is its view cleared from the
                // module and destroyed.
                override fun onFinish() {
                    pages.onFinish()
                    release(view)
                }
            }, PrintAttributes.Builder().build())
            // The promise resolves as soon as the job is queued, so true says nothing of whether
            // anything was printed.
            promise.resolve(true)
        } catch (error: Exception) {
            // If setting up the job throws, the view is released here, so it is not left set on
            // the module.
            release(view)
            promise.reject("E_SCHEDULE_PRINT", error.message, error)
        }
    }

    private fun release(view: WebView) {
        // The view is cleared only while the module still points at this one, so a view set later
        // by another print is kept.
        if (module.printView === view) module.printView = null
        view.destroy()
    }
}
