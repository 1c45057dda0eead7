package unnamed

import android.util.Base64

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise

import java.io.File
import java.io.FileInputStream

/**
 * Reads the camera's photo (ModuleActivityResultListener, kind 1) and settles takePhoto's promise:
 * the merged ActionRunnable5's opcode 12, moved out of it.
 */
class PhotoReadTask(val file: File, val promise: Promise) : Runnable {
    override fun run() {
        // The file is deleted in finally, whether the read succeeds or fails. The 10 MiB
        // cap is 10485760 = 10 × 1024 × 1024 bytes.
        try {
            // Reads at most 10 MiB of the captured photo.
            val bytes = FileInputStream(file).use { StreamUtils.readBytesLimited(it, 10485760) }
            val map = Arguments.createMap()
            map.putString("filename", "product-photo.jpg")
            map.putString("mimeType", "image/jpeg")
            // NO_WRAP keeps the data URL on one line with no line breaks.
            map.putString("data", "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP))
            // This is the raw byte count, not the base64 length; 3000 bytes report 3000,
            // not 4000.
            map.putDouble("size", bytes.size.toDouble())
            promise.resolve(map)
        } catch (e: Exception) {
            promise.reject("E_CAMERA_READ", e.message ?: "Could not read camera photo.", e)
        } finally {
            file.delete()
        }
    }
}
