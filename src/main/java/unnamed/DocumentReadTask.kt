package unnamed

import android.net.Uri

import com.facebook.react.bridge.Promise
import com.daltarex.TastioDocumentPickerModule

/**
 * Reads the picked document (ModuleActivityResultListener, kind 1) off the main thread and
 * settles the picker's promise with the module's document map.
 */
class DocumentReadTask(
    val promise: Promise,
    val module: TastioDocumentPickerModule,
    val uri: Uri,
    val logo: Boolean,
    val maxBytes: Int,
) : Runnable {
    override fun run() {
        try {
            promise.resolve(module.readDocument(uri, logo, maxBytes))
        } catch (e: Exception) {
            promise.reject("E_DOCUMENT_READ", e.message ?: "Could not read selected document.", e)
        }
    }
}
