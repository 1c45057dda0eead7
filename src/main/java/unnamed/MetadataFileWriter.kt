package unnamed

import com.google.gson.Gson
import java.io.File

/**
 * Writes the current session's metadata to [file] with [serializer] (HostRunnable kind 23); a failed write goes to
 * [onError]. Written from that caller.
 */
interface MetadataFileWriter {
    val file: File
    val serializer: Gson

    fun onError(th: Throwable)
}
