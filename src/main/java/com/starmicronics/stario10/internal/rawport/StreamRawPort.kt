/*
 * Connects to a paired Bluetooth device over RFCOMM and gives its streams to the buffered port
 * base. open creates and connects the socket and stores it only on success; close closes it and
 * clears the field. Each access to input wraps the socket stream in a new TimedInputStream, which
 * polls the stream every 5 ms until data arrives or readTimeout runs out. Output is the socket's
 * own stream. readTimeout is read when each read starts, so setReadTimeout affects the next read.
 */
package com.starmicronics.stario10.internal.rawport

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketTimeoutException
import java.util.UUID

/**
 * A Bluetooth printer: a serial port profile (RFCOMM) connection to the paired device whose address
 * is the identifier. The socket's streams have no read time-out of their own, so a read waits for
 * data by asking the stream what it holds until the time-out runs out.
 */
internal class StreamRawPort(private val address: String) : BufferedRawPort() {
    private var socket: BluetoothSocket? = null
    /**
     * Milliseconds a read waits for data; 1 until set.
     */
    private var readTimeout = 1

    override val input: InputStream? get() = socket?.inputStream?.let { TimedInputStream(it) }
    override val output: OutputStream? get() = socket?.outputStream

    override fun setReadTimeout(millis: Int) {
        readTimeout = millis
    }

    @SuppressLint("MissingPermission")
    override fun open(timeout: Int) {
        try {
            // With no default adapter, this throws an IOException that the outer catch turns into
            // OpenFailed.
            val device = BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(address)
                ?: throw IOException("no Bluetooth adapter")
            val created = device.createRfcommSocketToServiceRecord(SERIAL_PORT)
            try {
                created.connect()
            } catch (e: Exception) {
                // Errors from closing are ignored, so the connect failure is what is rethrown.
                runCatching { created.close() }
                throw e
            }
            socket = created
        } catch (e: IOException) {
            // Connection failures and missing Bluetooth permission both become the same OpenFailed
            // error.
            throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        } catch (e: SecurityException) {
            throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        }
    }

    override fun close() {
        socket?.close()
        socket = null
    }

    /**
     * Only reports whether open or close ran last; a link that drops while open still counts as
     * open.
     */
    override fun isClosed(): Boolean = socket == null

    override fun getAddress(): String = address

    override fun getName(): String = "BT:$address"

    override fun getInterfaceType(): InterfaceType = InterfaceType.Bluetooth

    private inner class TimedInputStream(stream: InputStream) : FilterInputStream(stream) {
        override fun read(b: ByteArray, off: Int, len: Int): Int {
            // With readTimeout 100, the loop checks about twenty times, 5 ms apart, before it
            // gives up.
            val deadline = System.currentTimeMillis() + readTimeout
            while (`in`.available() == 0) {
                if (System.currentTimeMillis() >= deadline) throw SocketTimeoutException()
                Thread.sleep(5)
            }
            // Asking for no more than available() reports keeps the read from blocking: with len
            // 64 and 10 bytes waiting, it reads 10.
            return `in`.read(b, off, minOf(len, `in`.available()))
        }
    }

    companion object {
        /** The serial port profile's service class. */
        private val SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }
}
