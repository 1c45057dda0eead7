/*
 * Defines the byte-level port contract: timed writes and several read styles (fixed size, with
 * timeout, within a size range), plus peek, flush, waiting for data, timeouts, closing, and
 * identity queries for name, address and interface type.
 */
package com.starmicronics.stario10.internal.rawport

import android.util.Range
import com.starmicronics.stario10.InterfaceType

interface RawPort {
    fun listDeviceNames(): List<String>

    fun writeBytes(data: List<Byte>, timeout: Int)

    fun readBytes(size: Int): List<Byte>

    fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte>

    fun readBytesInRange(range: Range<Int>): List<Byte>

    fun close()

    fun setTimeout(millis: Int)

    fun isClosed(): Boolean

    fun getAddress(): String

    fun isSame(port: RawPort): Boolean

    fun peekBytes(size: Int): List<Byte>

    fun flush()

    fun waitForDataAvailable(timeout: Int)

    fun getName(): String

    fun getInterfaceType(): InterfaceType
}
