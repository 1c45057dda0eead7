/*
 * Exposes an attached USB printer's bulk endpoints as the input and output streams that the
 * buffered port base reads and writes. open finds the device, gets the user's permission, opens it
 * and claims interface 0, and only then stores device and connection, so both streams stay null
 * until open succeeds. Each access to input or output builds a new stream object, but all input
 * streams share the pending buffer, which bulk reads of up to 1024 bytes fill and reads drain.
 * close releases the interface and empties pending.
 */
package com.starmicronics.stario10.internal.rawport

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.extension.findInEndpoint
import com.starmicronics.stario10.internal.extension.findOutEndpoint
import com.starmicronics.stario10.internal.extension.starSerialNumber
import com.starmicronics.stario10.internal.util.UsbPermissionHelper
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.SocketTimeoutException

/**
 * A USB printer: the attached device whose device name or Star serial number is the identifier.
 * Once the user allows the app to use it, interface 0 is claimed and its bulk OUT and IN endpoints
 * carry the data; a bulk read that brings nothing within the read time-out counts as a time-out, and
 * what a read brought beyond what was asked waits for the next read.
 */
internal class DirectRawPort(private val context: Context, private val identifier: String) : BufferedRawPort() {
    private var device: UsbDevice? = null
    private var connection: UsbDeviceConnection? = null
    /**
     * Milliseconds passed to bulkTransfer by each read that finds pending empty; it is 1 until
     * setReadTimeout is called, and Android treats 0 as no time limit.
     */
    private var readTimeout = 1
    /**
     * Bytes already taken from the device but not yet given to a caller; a field rather than
     * stream state, so every input stream built by the getter sees the same leftovers.
     */
    private var pending = ByteArray(0)

    override val input: InputStream?
        get() {
            // Null when the port is not open or the device has no IN endpoint.
            val connection = connection ?: return null
            val endpoint = device?.findInEndpoint ?: return null
            return object : InputStream() {
                /** What the device holds now: a bulk read of 1 ms, kept until read. */
                override fun available(): Int {
                    // Transfers only when nothing is pending, so the bytes it counts are the ones
                    // the next read returns, without a second transfer.
                    if (pending.isEmpty()) pending = transfer(connection, endpoint, 1)
                    return pending.size
                }

                /**
                 * The mask turns byte 0xFF into 255, so a data byte is never mistaken for end of
                 * stream.
                 */
                override fun read(): Int = ByteArray(1).let { if (read(it, 0, 1) < 0) -1 else it[0].toInt() and 0xff }

                override fun read(b: ByteArray, off: Int, len: Int): Int {
                    if (pending.isEmpty()) pending = transfer(connection, endpoint, readTimeout)
                    // transfer maps both a zero count and an error count to an empty array, so
                    // either one reaches the caller as a time-out.
                    if (pending.isEmpty()) throw SocketTimeoutException()
                    // With 10 bytes pending and len 4, four bytes are copied and pending keeps the
                    // last six for the next read.
                    val count = minOf(len, pending.size)
                    pending.copyInto(b, off, 0, count)
                    pending = pending.copyOfRange(count, pending.size)
                    return count
                }
            }
        }

    private fun transfer(connection: UsbDeviceConnection, endpoint: UsbEndpoint, timeout: Int): ByteArray {
        // A single read gets at most 1024 bytes from one transfer; anything further stays on the
        // device for later transfers.
        val chunk = ByteArray(1024)
        val count = connection.bulkTransfer(endpoint, chunk, chunk.size, timeout)
        // Any count of zero or below becomes an empty array.
        return if (count > 0) chunk.copyOf(count) else ByteArray(0)
    }

    override val output: OutputStream?
        get() {
            val connection = connection ?: return null
            // Null when the port is not open or the device has no OUT endpoint.
            val endpoint = device?.findOutEndpoint ?: return null
            return object : OutputStream() {
                override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

                override fun write(b: ByteArray, off: Int, len: Int) {
                    var sent = 0
                    while (sent < len) {
                        // Each pass sends only what is still unsent; for len 3000, if the first
                        // transfer takes 1024, the next pass sends the remaining 1976.
                        val chunk = b.copyOfRange(off + sent, off + len)
                        val count = connection.bulkTransfer(endpoint, chunk, chunk.size, writeTimeout)
                        // Without this check, a transfer that sends nothing would keep the loop
                        // running forever.
                        if (count <= 0) throw IOException("bulk transfer failed")
                        sent += count
                    }
                }
            }
        }

    override fun setReadTimeout(millis: Int) {
        // Applies to the next read that must transfer; available always waits 1 ms.
        readTimeout = millis
    }

    override fun open(timeout: Int) {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
            ?: throw StarIO10IllegalHostDeviceStateException(StarIO10ErrorMessage.UsbUnavailable.message, StarIO10ErrorCode.UsbUnavailable)
        // The first attached device whose device name or Star serial number equals the identifier
        // is used.
        val device = usbManager.deviceList.values.firstOrNull { it.deviceName == identifier || it.starSerialNumber == identifier }
            ?: throw StarIO10NotFoundException(StarIO10ErrorMessage.DeviceNotFound.message)
        // The open timeout is handed to the permission helper; a false answer fails the open.
        if (!UsbPermissionHelper(context, timeout).ensureDevicePermission(device)) {
            throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        }
        val connection = usbManager.openDevice(device)
            ?: throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        // The true argument lets Android detach a kernel driver holding the interface; on failure
        // the connection is closed so it is not left open.
        if (!connection.claimInterface(device.getInterface(0), true)) {
            connection.close()
            throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        }
        // The fields are set only after every step has succeeded, so a failed open leaves the port
        // closed.
        this.device = device
        this.connection = connection
    }

    override fun close() {
        // A null device means the port is already closed, so a second close does nothing.
        val device = device ?: return
        connection?.releaseInterface(device.getInterface(0))
        connection?.close()
        connection = null
        this.device = null
        // Leftover bytes from this session are dropped so a reopened port does not return them.
        pending = ByteArray(0)
    }

    override fun isClosed(): Boolean = connection == null

    override fun getAddress(): String = identifier

    override fun getName(): String = "USB:$identifier"

    override fun getInterfaceType(): InterfaceType = InterfaceType.Usb
}
