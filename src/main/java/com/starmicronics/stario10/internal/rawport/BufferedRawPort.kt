package com.starmicronics.stario10.internal.rawport

import android.util.Range
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.util.BoundedBuffer
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketTimeoutException

/**
 * A raw port over a byte stream. Bytes read from the stream wait in a buffer until a read takes
 * them; peek looks without taking. A stream that fails is reported as a communication error.
 */
internal abstract class BufferedRawPort : RawPort {
    private val buffer = BoundedBuffer<Byte>()
    protected var writeTimeout = 10000

    protected abstract val input: InputStream?
    protected abstract val output: OutputStream?

    /** Sets how long one blocking read of the stream may wait. */
    protected abstract fun setReadTimeout(millis: Int)

    /** Connects to the device within timeout ms. */
    abstract fun open(timeout: Int)

    override fun setTimeout(millis: Int) {
        writeTimeout = millis
    }

    override fun writeBytes(data: List<Byte>, timeout: Int) {
        val output = output ?: throw StarIO10CommunicationException(StarIO10ErrorMessage.NotOpened.message)
        try {
            output.write(data.toByteArray())
            output.flush()
        } catch (e: IOException) {
            throw StarIO10CommunicationException(StarIO10ErrorMessage.WriteFailed.message)
        }
    }

    /** Moves what the stream holds now into the buffer; with wait > 0, waits up to wait ms for the first byte. */
    private fun receive(wait: Int) {
        val input = input ?: throw StarIO10CommunicationException(StarIO10ErrorMessage.NotOpened.message)
        try {
            if (wait <= 0 && input.available() == 0) return
            setReadTimeout(maxOf(wait, 1))
            val chunk = ByteArray(maxOf(input.available(), 1024))
            val count = input.read(chunk)
            if (count < 0) throw StarIO10CommunicationException(StarIO10ErrorMessage.ReadFailed.message)
            buffer.addAll(chunk.copyOf(count).toList())
        } catch (e: SocketTimeoutException) {
            // Nothing arrived in time.
        } catch (e: IOException) {
            throw StarIO10CommunicationException(StarIO10ErrorMessage.ReadFailed.message)
        }
    }

    override fun readBytes(size: Int): List<Byte> {
        receive(0)
        return buffer.poll(size).toList()
    }

    override fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte> {
        if (buffer.size == 0) receive(timeout)
        return readBytes(size)
    }

    override fun readBytesInRange(range: Range<Int>): List<Byte> {
        receive(0)
        return buffer.pollRange(range).toList()
    }

    override fun peekBytes(size: Int): List<Byte> {
        receive(0)
        return buffer.peek(size).toList()
    }

    override fun waitForDataAvailable(timeout: Int) {
        if (buffer.size == 0) receive(timeout)
    }

    /** Drops every byte received and not yet read. */
    override fun flush() {
        receive(0)
        buffer.clear()
    }

    override fun listDeviceNames(): List<String> = listOf(getName())

    override fun isSame(port: RawPort): Boolean =
        port.getInterfaceType() == getInterfaceType() && port.getAddress() == getAddress()
}
