package com.starmicronics.stario10.internal.rawport

import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.printerinformation.StarNicInformation
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * A TCP connection to a LAN printer: port 9100 carries print data, port 9101 answers status.
 * options are the socket options ("keepAlive", "tcpNoDelay") set at open; nicInformation is what LAN
 * discovery knows of the printer, null until it has been asked.
 */
internal class RawPortDevice(private val host: String, val portNumber: Int) : BasicRawPort() {
    var options: Map<String, Boolean> = emptyMap()
    var nicInformation: StarNicInformation? = null
    private var socket: Socket? = null

    override val input: InputStream? get() = socket?.getInputStream()
    override val output: OutputStream? get() = socket?.getOutputStream()

    override fun setReadTimeout(millis: Int) {
        socket?.soTimeout = millis
    }

    override fun open(timeout: Int) {
        val socket = Socket()
        try {
            options["keepAlive"]?.let { socket.keepAlive = it }
            options["tcpNoDelay"]?.let { socket.tcpNoDelay = it }
            socket.connect(InetSocketAddress(host, portNumber), maxOf(timeout, 1))
        } catch (e: IOException) {
            socket.close()
            throw StarIO10CommunicationException(StarIO10ErrorMessage.OpenFailed.message)
        }
        this.socket = socket
    }

    override fun close() {
        socket?.close()
        socket = null
    }

    override fun isClosed(): Boolean = socket?.isClosed ?: true

    override fun getAddress(): String = host

    override fun getName(): String = "TCP:$host:$portNumber"

    override fun getInterfaceType(): InterfaceType = InterfaceType.Lan
}
