/*
 * Bridges JavaScript to the Android document picker, the camera and a checksum-sealed file cache
 * for print templates. The picker and camera entry points store the caller's promise in
 * pendingPromise, along with pickingLogo and documentLimit or cameraFile, then start an activity
 * for result that the listener registered in init receives. readDocument turns a chosen URI into a
 * map with filename, MIME type, URI, size and, except for non-logo MP4 video, a base64 data URL.
 * The print cache writes the content with its SHA-256 digest as JSON through AtomicFile, and
 * reading recomputes and compares that digest.
 */
package com.daltarex

import android.content.ClipData
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.AtomicFile
import android.util.Base64

import androidx.core.content.FileProvider

import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

import java.io.File
import java.io.IOException

import org.json.JSONObject

import unnamed.ModuleActivityResultListener
import unnamed.Preconditions3
import unnamed.StreamUtils

class TastioDocumentPickerModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    /**
     * A non-null value marks a picker or camera request as in progress, and every open path
     * rejects new calls with E_DOCUMENT_BUSY until it is cleared.
     */
    @JvmField var pendingPromise: Promise? = null
    /**
     * Recorded by openPicker for the request in progress, together with documentLimit, before the
     * picker launches.
     */
    @JvmField var pickingLogo = false

    @JvmField var documentLimit = MAX_DOCUMENT_BYTES

    override fun getName(): String = "TastioDocumentPicker"

    private val activityEventListener: ActivityEventListener = ModuleActivityResultListener(this, 1.toByte())

    init { reactContext.addActivityEventListener(activityEventListener) }

    @ReactMethod
    fun pickDocument(promise: Promise) = openPicker(promise, logo = false)

    @ReactMethod
    fun pickDocumentWithOptions(options: ReadableMap, promise: Promise) {
        // maxBytes arrives as a double and must be a whole number from 1 to 10,485,760: 2048.0
        // passes, 2048.5 fails the % 1.0 test, NaN and Infinity fail isFinite, and a missing key
        // means the maximum.
        val limit = if (options.hasKey("maxBytes")) options.getDouble("maxBytes") else MAX_DOCUMENT_BYTES.toDouble()
        if (!limit.isFinite() || limit < 1.0 || limit > MAX_DOCUMENT_BYTES.toDouble() || limit % 1.0 != 0.0) {
            promise.reject("E_DOCUMENT_LIMIT", "Invalid document byte limit.")
            return
        }
        // When options.mimeTypes is supplied and non-empty, narrow the picker to that list.
        // Empty / missing list keeps the default set of types.
        val mimeFilter: Array<String>? = when {
            options.hasKey("mimeTypes") && !options.isNull("mimeTypes") -> {
                // Non-string entries are dropped, so ["image/png", 5] becomes ["image/png"], and a
                // list holding no strings falls back to the default types.
                val list = options.getArray("mimeTypes")?.toArrayList()?.mapNotNull { it as? String }
                if (list.isNullOrEmpty()) null else list.toTypedArray()
            }
            else -> null
        }
        openPicker(promise, logo = false, maxBytes = limit.toInt(), mimeTypes = mimeFilter)
    }

    @ReactMethod
    fun pickLogoImage(promise: Promise) = openPicker(promise, logo = true)

    private fun openPicker(promise: Promise, logo: Boolean, maxBytes: Int = MAX_DOCUMENT_BYTES, mimeTypes: Array<String>? = null) {
        // The busy check runs before the activity lookup so a second call can never overwrite the
        // first caller's promise.
        if (pendingPromise != null) { promise.reject("E_DOCUMENT_BUSY", "A document picker is already open."); return }
        val activity = reactContext.currentActivity ?: run { promise.reject("E_DOCUMENT_ACTIVITY", "No active Android activity is available."); return }
        pendingPromise = promise; pickingLogo = logo; documentLimit = maxBytes
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            // The broad base type only lets every file through; EXTRA_MIME_TYPES does the real
            // narrowing, and logos are held to PNG and JPEG.
            addCategory(Intent.CATEGORY_OPENABLE); type = if (logo) "image/*" else "*/*"
            val types = if (logo) arrayOf("image/png", "image/jpeg") else (mimeTypes?.takeIf { it.isNotEmpty() } ?: arrayOf("image/png", "image/jpeg", "image/webp", "text/plain", "text/markdown", "text/csv", "application/json", "application/pdf", "video/mp4"))
            putExtra(Intent.EXTRA_MIME_TYPES, types)
        }
        // Clearing pendingPromise on a launch failure keeps later calls from being rejected as
        // busy forever.
        try { activity.startActivityForResult(intent, REQUEST_CODE) } catch (error: Exception) { pendingPromise = null; promise.reject("E_DOCUMENT_OPEN", error.message ?: "Could not open Android document picker.", error) }
    }

    @Throws(IOException::class)
    fun readDocument(uri: Uri, logo: Boolean, maxBytes: Int): WritableMap? {
        val resolver = reactContext.contentResolver; val displayInfo = queryNameAndType(uri)
        // The provider's type is preferred, with application/octet-stream as the last fallback.
        val mimeType = displayInfo.second ?: resolver.getType(uri) ?: "application/octet-stream"
        val document = Arguments.createMap().apply { putString("filename", displayInfo.first ?: uri.lastPathSegment ?: "reference-document"); putString("mimeType", mimeType); putString("uri", uri.toString()) }
        val declaredSize = querySize(uri)
        // The declared size is checked before any bytes are read; non-logo MP4 is exempt because
        // it is returned without content, and a provider that reports no size leaves only the read
        // cap in force.
        if (!(!logo && mimeType.startsWith("video/mp4")) && declaredSize != null && declaredSize > maxBytes) { Preconditions3.checkArgument("Document exceeds the permitted byte limit."); return null }
        declaredSize?.let { document.putDouble("size", it.toDouble()) }
        // Non-logo MP4 video returns metadata and the URI only, with no data field.
        if (!logo && mimeType.startsWith("video/mp4")) return document
        // The content is read with maxBytes handed to StreamUtils.readBytesLimited, and a provider
        // that opens no stream ends in checkState and null.
        val bytes = resolver.openInputStream(uri)?.use { StreamUtils.readBytesLimited(it, maxBytes) } ?: run {
            Preconditions3.checkState("Could not open selected document."); return null
        }
        if (logo) {
            // inJustDecodeBounds parses only the header, which yields the real image type and
            // dimensions without allocating a bitmap.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outMimeType != "image/png" && bounds.outMimeType != "image/jpeg") { Preconditions3.checkArgument("Select a PNG or JPEG logo."); return null }
            // Each side must be 1 to 4096 pixels, so a 4096 by 4097 image is rejected here.
            if (bounds.outWidth !in 1..4096 || bounds.outHeight !in 1..4096) { Preconditions3.checkArgument("Logo dimensions must be at most 4096 by 4096."); return null }
            // The decoded type replaces the provider's claim, so the data URL matches the actual
            // bytes.
            document.putString("mimeType", bounds.outMimeType)
        }
        // For a CSV this gives a prefix such as "data:text/csv;base64," followed by the unwrapped
        // encoding.
        val prefix = "data:" + (if (logo) document.getString("mimeType") else mimeType) + ";base64,"
        document.putString("data", prefix + Base64.encodeToString(bytes, Base64.NO_WRAP))
        // size is overwritten with the count of bytes actually read, replacing the provider's
        // declared value.
        document.putDouble("size", bytes.size.toDouble()); return document
    }

    private fun queryNameAndType(uri: Uri): Pair<String?, String?> {
        // The display name is null when the query yields no cursor, no row, no DISPLAY_NAME column
        // or a null value, while the type is returned either way.
        val type = reactContext.contentResolver.getType(uri)
        reactContext.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    val name = cursor.getString(nameIndex)
                    if (name != null) return name to type
                }
            }
        }
        return null to type
    }

    @ReactMethod
    fun takePhoto(promise: Promise) {
        // The camera shares the picker's busy flag, so only one picker or camera request runs at a
        // time.
        if (pendingPromise != null) { promise.reject("E_DOCUMENT_BUSY", "A picker is already open."); return }
        val activity = reactContext.currentActivity ?: run { promise.reject("E_DOCUMENT_ACTIVITY", "No active Android activity is available."); return }
        try {
            val directory = File(reactContext.cacheDir, "product-camera").apply { mkdirs() }
            val file = File.createTempFile("photo-", ".jpg", directory)
            // cameraFile is kept so the capture result and the failure branch can find or delete
            // the temp photo.
            cameraFile = file
            val uri = FileProvider.getUriForFile(reactContext, reactContext.packageName + ".productcamera", file)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, uri)
                // ClipData plus both grant flags give the camera app write access to the
                // FileProvider URI passed as EXTRA_OUTPUT.
                clipData = ClipData.newRawUri("Product photo", uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            pendingPromise = promise
            activity.startActivityForResult(intent, CAMERA_REQUEST_CODE)
        } catch (error: Exception) {
            pendingPromise = null
            cameraFile?.delete(); cameraFile = null
            promise.reject("E_CAMERA_OPEN", "Could not open camera. Check camera permission and that a camera app is installed.", error)
        }
    }

    @ReactMethod
    fun writePrintCache(key: String, content: String, promise: Promise) {
        try {
            // matches requires the whole key to be exactly 64 lowercase hex characters, so the key
            // is always a plain filename with no path separators.
            if (!Regex("[a-f0-9]{64}").matches(key)) throw IllegalArgumentException("Invalid print cache key")
            val bytes = content.toByteArray(Charsets.UTF_8)
            // The cap is 16,777,216 bytes of UTF-8 content.
            if (bytes.size > 16 * 1024 * 1024) throw IllegalArgumentException("Print cache entry too large")
            val directory = File(reactContext.filesDir, "print-templates-v1").apply { mkdirs() }
            val atomicFile = AtomicFile(File(directory, key))
            // Each byte becomes two lowercase hex digits, which gives a 64-character digest.
            val digest = java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { byte -> "%02x".format(byte) }
            val sealed = JSONObject().put("sha256", digest).put("data", content).toString().toByteArray(Charsets.UTF_8)
            val stream = atomicFile.startWrite()
            // The entry is committed only by finishWrite, and failWrite discards it, so readers
            // never see a half-written entry.
            try { stream.write(sealed); atomicFile.finishWrite(stream) } catch (e: Exception) { atomicFile.failWrite(stream); throw e }
            promise.resolve(true)
        } catch (error: Exception) { promise.reject("E_PRINT_CACHE", error.message, error) }
    }

    @ReactMethod
    fun readPrintCache(key: String, promise: Promise) {
        try {
            if (!Regex("[a-f0-9]{64}").matches(key)) throw IllegalArgumentException("Invalid print cache key")
            val atomicFile = AtomicFile(File(File(reactContext.filesDir, "print-templates-v1"), key))
            // The entry counts as present if the file or its .bak companion exists; when both are
            // missing the promise resolves null instead of rejecting.
            if (!atomicFile.baseFile.exists() && !File(atomicFile.baseFile.path + ".bak").exists()) { promise.resolve(null); return }
            // The raw file may reach 32 MiB because JSON escaping can enlarge content that was
            // within the 16 MiB write cap.
            if (maxOf(atomicFile.baseFile.length(), File(atomicFile.baseFile.path + ".bak").length()) > 32 * 1024 * 1024) {
                throw IllegalArgumentException("Print cache entry too large")
            }
            val sealed = JSONObject(String(atomicFile.readFully(), Charsets.UTF_8))
            val content = sealed.getString("data")
            val digest = java.security.MessageDigest.getInstance("SHA-256").digest(content.toByteArray(Charsets.UTF_8)).joinToString("") { byte -> "%02x".format(byte) }
            // An edited or corrupted entry is rejected rather than returned.
            if (digest != sealed.getString("sha256")) throw IllegalArgumentException("Protected printing cache checksum mismatch")
            promise.resolve(content)
        } catch (error: Exception) { promise.reject("E_PRINT_CACHE", error.message, error) }
    }

    private fun querySize(uri: Uri): Long? {
        val cursor = reactContext.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null) ?: return null
        // Null is returned for a missing cursor, no row, no SIZE column or a null size.
        cursor.use { if (it.moveToFirst()) { val index = it.getColumnIndex(OpenableColumns.SIZE); if (index >= 0 && !it.isNull(index)) return it.getLong(index) } }
        return null
    }

    companion object {
        /**
         * Separate request codes keep picker results apart from camera results.
         */
        private const val REQUEST_CODE = 58231
        private const val CAMERA_REQUEST_CODE = 58232
        private const val MAX_DOCUMENT_BYTES = 10 * 1024 * 1024
        private const val MAX_LOGO_BYTES = 5 * 1024 * 1024
    }

    @JvmField var cameraFile: File? = null
}
