/*
 * Adapts a channel to a blocking java.io.InputStream tied to a coroutine job, with a child job
 * made from it. Both read methods go through reader. The read methods and close are synchronized
 * on the stream, so they never interleave.
 */
package unnamed

import java.io.InputStream
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job

class ChannelInputStream(job: Job, private val channel: IoConstants) : InputStream() {
    private val completion = ChildJob(job)
    // Blocking adapter that serves the reads from the channel
    private val reader = io.ktor.utils.io.jvm.javaio.d(job, this)
    private var singleByteBuffer: ByteArray? = null

    @Synchronized
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        return reader.b(off, len, b)
    }

    override fun available(): Int {
        return (channel as io.ktor.utils.io.a).k()
    }

    @Synchronized
    override fun close() {
        super.close()
        (channel as io.ktor.utils.io.a).h(CancellationException("Channel has been cancelled"))
        // Cancelling only while not yet completed leaves an already finished child job as it is.
        if (!completion.isCompleted) completion.cancel()
        val adapter = reader
        adapter.c_2?.dispose()
        adapter.b_3.resumeWith(Result.failure(CancellationException("Stream closed")))
    }

    @Synchronized
    override fun read(): Int {
        // The one-byte buffer is allocated on first use and then reused; the monitor keeps two
        // calls from filling it at once.
        val buffer = singleByteBuffer ?: ByteArray(1).also { singleByteBuffer = it }
        val value = reader.b(0, 1, buffer)
        // Only -1 and 1 are accepted: -1 means end of stream, any other count throws
        // IllegalStateException, and the byte is masked to 0..255, e.g. byte -1 returns 255.
        return when {
            value == -1 -> -1
            value != 1 -> {
                error("Expected a single byte or EOF. Got $value bytes.")
            }
            else -> buffer[0].toInt() and 0xff
        }
    }
}
