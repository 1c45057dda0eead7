package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Stream helpers. readBytesLimited is the one read that MiscUtils.readBytesWithLimit (core, not in
 * the build yet) also holds; the picked document and the camera photo are read through it.
 */
object StreamUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun readBytesLimited(stream: InputStream, limit: Int): ByteArray {
        // The accepted limit is 1 to 10485760 bytes inclusive.
        if (1 > limit || limit >= 10485761) {
            throw IllegalArgumentException("Invalid document byte limit.")
        } else {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val byteArray = ByteArray(8192)
            while (true) {
                // At most one byte past the limit is requested, so a stream longer than the
                // limit is detected rather than silently truncated.
                val read = stream.read(byteArray, 0, Math.min(8192, limit - byteArrayOutputStream.size() + 1))
                return when {
                    read < 0 -> byteArrayOutputStream.toByteArray()
                    // The requested length is always at least 1, so a zero read means no
                    // progress, and looping on it would never end.
                    read == 0 -> throw IllegalArgumentException("Document provider did not make read progress.")
                    byteArrayOutputStream.size() + read > limit -> throw IllegalArgumentException("Document exceeds the permitted byte limit.")
                    else -> {
                        byteArrayOutputStream.write(byteArray, 0, read)
                        continue
                    }
                }
            }
        }
    }
}
