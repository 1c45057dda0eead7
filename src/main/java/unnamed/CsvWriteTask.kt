package unnamed

import android.content.Context
import android.net.Uri

import com.facebook.react.bridge.Promise

/**
 * Writes the exported CSV to the document the user created (ModuleActivityResultListener, schedule
 * printing): the merged DeferredCall's opcode 13, moved out of it.
 */
class CsvWriteTask(val context: Context, val uri: Uri, val promise: Promise, val csv: String) : Runnable {
    override fun run() {
        try {
            // Mode "wt" truncates the file, so an older, longer file leaves no trailing bytes.
            val stream = context.contentResolver.openOutputStream(uri, "wt")
                ?: throw IllegalStateException("Could not open selected file.")
            // use closes the stream even when the write throws.
            stream.use { it.write(csv.toByteArray(Charsets.UTF_8)) }
            promise.resolve(true)
        } catch (e: Exception) {
            // Any failure, including a null stream, rejects the promise with E_CSV_SAVE and is not
            // rethrown.
            promise.reject("E_CSV_SAVE", e.message, e)
        }
    }
}
