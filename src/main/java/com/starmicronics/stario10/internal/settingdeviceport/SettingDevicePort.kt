/*
 * Sets out the I/O subset that setting-device operations use, mirroring the RawPort methods of the
 * same names. Listing, naming and address queries are reachable only through the exposed rawPort.
 */
package com.starmicronics.stario10.internal.settingdeviceport

import android.util.Range
import com.starmicronics.stario10.internal.rawport.RawPort

interface SettingDevicePort {
    fun writeBytes(data: List<Byte>, timeout: Int)

    fun readBytes(size: Int): List<Byte>

    fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte>

    fun readBytesInRange(range: Range<Int>): List<Byte>

    fun peekBytes(size: Int): List<Byte>

    fun flush()

    val rawPort: RawPort

    fun isClosed(): Boolean

    fun close()

    fun waitForDataAvailable(timeout: Int)

    fun setTimeout(millis: Int)
}
