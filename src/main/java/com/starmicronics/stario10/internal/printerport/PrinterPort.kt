/*
 * Common contract for printer ports: each implementation supplies the emulation, the raw port and
 * how control and status are done. The other members delegate to the raw port by default.
 */
package com.starmicronics.stario10.internal.printerport

import android.util.Range
import com.starmicronics.stario10.StarPrinterEmulation
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.internal.rawport.RawPort

internal interface PrinterPort {
    var emulation: StarPrinterEmulation
    val port: RawPort

    fun applyControl(timeout: Int)
    fun fetchStatus(timeout: Int): StarPrinterStatus
    fun queryStatus(timeout: Int): StarPrinterStatus

    /**
     * The default returns at once. A port must override it to actually wait.
     */
    fun awaitIdle(timeout: Int) = Unit
    /**
     * This is the inverse of the raw port's isClosed.
     */
    fun isOpen(): Boolean = !port.isClosed()

    /**
     * Subclasses may override close to release their own state as well, as the network port does
     * with its buffer.
     */
    fun close() = port.close()
    fun flush() = port.flush()

    fun readBytes(size: Int) = port.readBytes(size)
    fun readBytesWithTimeout(size: Int, timeout: Int) = port.readBytesWithTimeout(size, timeout)
    fun readBytesInRange(range: Range<Int>) = port.readBytesInRange(range)
    fun peekBytes(size: Int) = port.peekBytes(size)
    fun writeBytes(data: List<Byte>, timeout: Int) = port.writeBytes(data, timeout)
}
