// Stand-in for a Star LAN printer (a printer can't be had here). It listens on TCP 9100 (print data)
// and 9101 (status) of the address given, e.g. a loopback address set as the printer's identifier. It
// keeps every byte it receives on 9100, answers the firmware name query (ESC # * LF NUL), pushes its
// automatic status (ASB) when the host enables it (ESC RS a) and again on each change of its state, answers
// the status request of 9101 with the ASB of its state, its mounted interfaces (ESC GS ( m) and its
// information (ESC GS ( i), keeps spooled jobs (ESC GS ( space) and its Star Configuration (ESC GS ( #), and
// takes the Wi-Fi setting AT commands (ATW...): one access point in range, settings kept until ATWSET=1.
// On UDP 22222 it answers Star's discovery request (STR_BCAST, RQ version, length 28) with its NIC
// information: its device model, MAC address and the IP address it listens on.
// serve() runs the same print port on another connection's streams (a Bluetooth serial link), where the
// status request ESC ACK SOH is answered with the ASB.
package com.starmicronics.standin

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class LanPrinter(
    private val host: String,
    private val firmware: String,
    private val deviceModel: String = "MCP31L (STR-001)",
    private val mac: String = "00:11:62:00:00:01",
) : Closeable {
    @Volatile var coverOpen = false
        set(value) { field = value; pushAsb() }
    @Volatile var paperEmpty = false
        set(value) { field = value; pushAsb() }
    @Volatile var paperNearEmpty = false
        set(value) { field = value; pushAsb() }
    @Volatile var drawerOpen = false
        set(value) { field = value; pushAsb() }

    /** The print connections that enabled automatic status: each state change is pushed to them. */
    private val asbOutputs = java.util.concurrent.CopyOnWriteArrayList<OutputStream>()

    private fun pushAsb() = asbOutputs.forEach { runCatching { synchronized(it) { it.write(asb()); it.flush() } }.onFailure { _ -> asbOutputs.remove(it) } }
    @Volatile var configuration = "{}"

    /** Wi-Fi settings applied by ATWSET=1: ssid, security, key and mode as the commands gave them. */
    val wlan = mutableMapOf("ssid" to "", "security" to "0", "key" to "", "mode" to "")
    private val staged = mutableMapOf<String, String>()

    private val data = mutableListOf<Byte>()
    private val jobs = mutableListOf<Pair<Int, List<Byte>>>()
    private val servers = mutableListOf<ServerSocket>()
    private var discovery: DatagramSocket? = null

    /** Every byte received on the print port, in order. */
    val received: ByteArray get() = synchronized(data) { data.toByteArray() }

    /** Print data of each spooled job, by job id. */
    val spooledJobs: Map<Int, ByteArray> get() = synchronized(jobs) { jobs.associate { it.first to it.second.toByteArray() } }

    fun start(): LanPrinter {
        listen(9100) { input, output -> printPort(input, output) }
        listen(9101) { input, output -> statusPort(input, output) }
        val socket = DatagramSocket(22222, InetAddress.getByName(host)).also { discovery = it }
        thread(isDaemon = true) {
            val buffer = ByteArray(1024)
            while (!socket.isClosed) {
                val packet = DatagramPacket(buffer, buffer.size)
                try { socket.receive(packet) } catch (e: Exception) { break }
                val request = buffer.copyOf(packet.length)
                if (request.size == 28 && text(request, 0, 16) == "STR_BCAST" && text(request, 0x10, 8).startsWith("RQ") && u(request[0x19]) == 28) {
                    val answer = nicInformation()
                    socket.send(DatagramPacket(answer, answer.size, packet.socketAddress))
                }
            }
        }
        return this
    }

    private fun text(bytes: ByteArray, offset: Int, size: Int) = String(bytes, offset, size).substringBefore('\u0000')

    /** The discovery answer: 302 bytes, its fields at fixed offsets. */
    private fun nicInformation(): ByteArray {
        val answer = ByteArray(302)
        fun put(offset: Int, bytes: ByteArray) = bytes.copyInto(answer, offset)
        put(0, "STR_BCAST".toByteArray())
        put(0x10, "RS1.0.1".toByteArray())
        put(0x18, byteArrayOf(1, 0x2e))
        put(0x36, firmware.substringAfter("Ver").toByteArray())
        put(0x4E, mac.split(":").map { it.toInt(16).toByte() }.toByteArray())
        put(0x58, InetAddress.getByName(host).address)
        put(0x5C, "STAT".toByteArray())
        put(0x8C, "Star".toByteArray())
        put(0xB4, "STAR".toByteArray())
        put(0xCC, deviceModel.toByteArray())
        put(0x110, "PRINTER".toByteArray())
        return answer
    }

    private fun listen(port: Int, serve: (InputStream, OutputStream) -> Unit) {
        val server = ServerSocket(port, 5, InetAddress.getByName(host))
        servers.add(server)
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket: Socket = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) {
                    socket.use { runCatching { serve(it.getInputStream(), it.getOutputStream()) } }
                }
            }
        }
    }

    /** Automatic status: 9 bytes, header 0x23; drawer, offline, cover in byte 3, near end and paper end in byte 6. */
    fun asb(): ByteArray {
        val offline = coverOpen || paperEmpty
        val status1 = (if (drawerOpen) 0x04 else 0) or (if (offline) 0x08 else 0) or (if (coverOpen) 0x20 else 0)
        val status4 = (if (paperNearEmpty) 0x04 else 0) or (if (paperEmpty) 0x08 else 0)
        return byteArrayOf(0x23, 0x86.toByte(), status1.toByte(), 0, 0, status4.toByte(), 0, 0, 0)
    }

    private fun statusPort(input: InputStream, output: OutputStream) {
        val request = ByteArray(51)
        while (true) {
            var read = 0
            while (read < request.size) {
                val count = input.read(request, read, request.size - read)
                if (count < 0) return
                read += count
            }
            if (request[0] == 0x32.toByte()) output.write(asb())
        }
    }

    /** Serves the print port on a connection made elsewhere, until its input ends. */
    fun serve(input: InputStream, output: OutputStream) = printPort(input, output)

    private fun printPort(input: InputStream, output: OutputStream) {
        val pending = mutableListOf<Byte>()
        val chunk = ByteArray(4096)
        while (true) {
            val count = input.read(chunk)
            if (count < 0) return
            synchronized(data) { data.addAll(chunk.copyOf(count).toList()) }
            pending.addAll(chunk.copyOf(count).toList())
            while (pending.isNotEmpty()) {
                val used = request(pending, output)
                if (used == 0) break
                repeat(used) { pending.removeAt(0) }
            }
        }
    }

    private fun u(b: Byte) = b.toInt() and 0xff

    /** Handles the request at the head of bytes; gives how many bytes it took, 0 when more are needed. */
    private fun request(bytes: List<Byte>, output: OutputStream): Int {
        fun startsWith(vararg prefix: Int) = bytes.size >= prefix.size && prefix.indices.all { u(bytes[it]) == prefix[it] }
        if (startsWith('A'.code, 'T'.code, 'W'.code)) {
            val end = bytes.indexOf(0x0d.toByte())
            if (end < 0) return 0
            output.write(at(String(bytes.subList(0, end).toByteArray(), Charsets.UTF_8)).toByteArray(Charsets.UTF_8))
            return end + 1
        }
        if (u(bytes[0]) != 0x1b) return 1
        if (startsWith(0x1b, 0x06, 0x01)) {
            output.write(asb())
            return 3
        }
        if (bytes.size < 4) return 0
        if (startsWith(0x1b, 0x23, 0x2a, 0x0a, 0x00)) {
            output.write(byteArrayOf(0x1b, 0x23, 0x2a, 0x2c) + firmware.toByteArray() + byteArrayOf(0x0a, 0x00))
            return 5
        }
        if (startsWith(0x1b, 0x1e, 0x61)) {
            if (u(bytes[3]) and 1 == 1) { output.write(asb()); asbOutputs += output } else asbOutputs -= output
            return 4
        }
        if (startsWith(0x1b, 0x1d, 0x28)) {
            if (bytes.size < 8) return 0
            val length = (0..3).sumOf { u(bytes[4 + it]) shl (8 * it) }
            if (bytes.size < 8 + length) return 0
            frame(u(bytes[3]).toChar(), bytes.subList(8, 8 + length), output)
            return 8 + length
        }
        return 1
    }

    private fun reply(code: Char, payload: List<Byte>, output: OutputStream) {
        val size = payload.size
        output.write(byteArrayOf(0x1b, 0x1d, 0x28, code.code.toByte(), size.toByte(), (size shr 8).toByte(), (size shr 16).toByte(), (size shr 24).toByte()) + payload.toByteArray())
    }

    private fun frame(code: Char, payload: List<Byte>, output: OutputStream) {
        val sub = payload.firstOrNull()?.toInt()?.toChar() ?: return
        when {
            code == ' ' && sub == '0' -> {
                // retry flag, timeout (2), info length (2), info, print data
                val infoLength = u(payload[4]) + u(payload[5]) * 256
                val id = synchronized(jobs) { (jobs.maxOfOrNull { it.first } ?: 0) + 1 }
                val record = payload.subList(1, 6 + infoLength).toList()
                synchronized(jobs) { jobs.add(id to payload.drop(6 + infoLength)) }
                synchronized(records) { records[id] = record }
                reply(' ', listOf('0'.code.toByte(), id.toByte(), (id shr 8).toByte()), output)
            }
            code == ' ' && sub == '2' -> {
                val list = mutableListOf('2'.code.toByte(), 0, 0, 0)
                val entries = synchronized(records) { records.toSortedMap() }
                list[1] = entries.size.toByte()
                list[2] = (entries.size shr 8).toByte()
                entries.forEach { (id, record) ->
                    // id, state 6 (printed), elapsed time (4), interface 4 (LAN), retry, timeout (2), info
                    list.addAll(listOf(id.toByte(), (id shr 8).toByte(), 6, 0, 0, 0, 0, 4))
                    list.addAll(record)
                }
                reply(' ', list, output)
            }
            (code == '#' || code == ';') && sub == '0' -> {
                configuration = String(payload.drop(1).toByteArray())
                reply(code, listOf('0'.code.toByte(), 0), output)
            }
            (code == '#' || code == ';') && sub == '1' -> {
                reply(code, listOf('1'.code.toByte()) + (if (code == '#') configuration else "{}").toByteArray().toList(), output)
            }
            // the interfaces mounted (LAN, Bluetooth, SCS: an mC-Print3 MCP31L), and the printer information
            code == 'm' && sub == '0' -> reply(code, listOf<Byte>('0'.code.toByte(), 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0), output)
            code == 'i' && sub == '0' -> reply(code, listOf('0'.code.toByte()) + "ProductSerialNumber=2580120300001\n".toByteArray().toList(), output)
        }
    }

    private val records = mutableMapOf<Int, List<Byte>>()

    private fun at(command: String): String {
        val ok = "\r\nOK\r\n"
        val value = command.substringAfter("=", "")
        return when {
            command == "ATWS" -> "\r\nssid = Cafe\r\nbssid = 00:11:62:00:00:01\r\nchannel = 6\r\nindicator = -40\r\nsecurity = WPA2-PSK\r\n$ok"
            command.startsWith("ATWSSID=") -> { staged["ssid"] = value; ok }
            command.startsWith("ATWSEC=") -> { staged["security"] = value; ok }
            command.startsWith("ATWPSK=") -> { staged["key"] = value; ok }
            command.startsWith("ATWPROF=") -> { staged["mode"] = value; ok }
            command == "ATWSET=1" -> { synchronized(wlan) { wlan.putAll(staged) }; staged.clear(); ok }
            command == "ATWSEC?" -> "\r\nSecurity = ${mapOf("0" to "OPEN", "1" to "WPA-PSK", "2" to "WPA2-PSK", "3" to "WPA3-SAE", "10" to "AUTO")[wlan["security"]]}\r\n$ok"
            command == "ATW" -> "\r\nssid = ${wlan["ssid"]}\r\nMode = Station\r\nBssid = 00:11:62:00:00:01\r\nChannel = 6\r\n$ok"
            command == "ATWINSPECT" -> "\r\nSSID: pass\r\nSecurity Type: pass\r\nSecurity key: pass\r\nRSSI: -40 dBm\r\n$ok"
            else -> "\r\nERROR\r\n"
        }
    }

    override fun close() {
        discovery?.close()
        servers.forEach { it.close() }
    }
}
