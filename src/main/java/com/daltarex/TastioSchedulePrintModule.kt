/*
 * Lets JavaScript print HTML through the Android print system and save CSV text through the
 * system's document creation screen. Printing renders the HTML in an offscreen WebView whose
 * client is given the print manager, job name, Promise and this module. printView marks a print in
 * progress, and a second request is refused while it is set. CSV export keeps its Promise and
 * content on the module from saveCsv until the activity result. The listener registered in init
 * receives activity events for this module.
 */
package com.daltarex

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.print.PrintManager
import android.webkit.WebView
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import unnamed.ModuleActivityResultListener
import unnamed.PrintWebViewClient

class TastioSchedulePrintModule(
  reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {
  /**
   * Pending export state, set together by saveCsv and cleared together if the dialog fails to
   * launch. A non-null csvPromise means an export is in progress.
   */
  @JvmField var csvContent: String? = null
  @JvmField var csvPromise: Promise? = null
  /**
   * Non-null while a print WebView exists; printHtml refuses to start another until this is
   * cleared.
   */
  var printView: WebView? = null

  init {
    reactContext.addActivityEventListener(ModuleActivityResultListener(this, 2.toByte()))
  }

  override fun getName() = "TastioSchedulePrint"

  @ReactMethod
  fun printHtml(html: String, jobName: String, promise: Promise) {
    val activity = reactApplicationContext.currentActivity
    if (activity == null) {
      promise.reject("E_PRINT_ACTIVITY", "Open the app before printing.")
      return
    }

    // A WebView must be created and loaded on the UI thread, so the whole setup runs there,
    // including the rejection on failure.
    activity.runOnUiThread {
      try {
        val printManager =
          activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager
            ?: throw IllegalStateException("System printing is unavailable.")
        // The check and the assignment of printView both run on the UI thread, so two queued
        // requests cannot both get past this check.
        if (printView != null) {
          promise.reject("E_PRINT_BUSY", "Close the current print dialog before printing again.")
          return@runOnUiThread
        }

        val view = WebView(activity)
        printView = view
        view.apply {
          // JavaScript, file access and network loads are turned off, so only the given HTML is
          // rendered.
          settings.javaScriptEnabled = false
          settings.allowFileAccess = false
          settings.blockNetworkLoads = true
          webViewClient = PrintWebViewClient(jobName, printManager, promise, this@TastioSchedulePrintModule)
          loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
      } catch (error: Exception) {
        // On failure the half-built WebView is destroyed and cleared, so later print calls are not
        // reported as busy.
        printView?.destroy()
        printView = null
        promise.reject("E_SCHEDULE_PRINT", error.message, error)
      }
    }
  }

  @ReactMethod
  fun saveCsv(content: String, filename: String, promise: Promise) {
    val activity = reactApplicationContext.currentActivity
    // Only one export may be pending, because there is a single csvPromise slot for the result to
    // settle.
    if (activity == null || csvPromise != null) {
      promise.reject("E_CSV_BUSY", "Open the app and close any active export before trying again.")
      return
    }

    // The Promise and content are stored before the dialog opens, so they are already in place
    // when the result comes back.
    csvPromise = promise
    csvContent = content
    activity.runOnUiThread { launchCsvSaveDialog(activity, this, promise, filename) }
  }

  companion object {
    private const val CREATE_CSV_REQUEST = 8493

    /**
     * `saveCsv`'s step on the UI thread: opens the system's document creation for the CSV. A failure
     * clears the module's export and rejects its promise.
     */
    @JvmStatic
    fun launchCsvSaveDialog(activity: Activity, module: TastioSchedulePrintModule, promise: Promise, filename: String) {
      try {
        val intent =
          Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "text/csv"
            putExtra(Intent.EXTRA_TITLE, filename)
          }
        // The chosen location comes back as an activity result carrying this request code.
        activity.startActivityForResult(intent, CREATE_CSV_REQUEST)
      } catch (error: Exception) {
        module.csvPromise = null
        module.csvContent = null
        promise.reject("E_CSV_SAVE", error.message, error)
      }
    }
  }
}
