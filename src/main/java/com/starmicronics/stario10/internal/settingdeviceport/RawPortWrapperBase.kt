/*
 * Forwards each SettingDevicePort call (writes, reads, peeks, waits, time-outs and close) to the
 * RawPort that a subclass supplies as rawPort, and returns that port's results unchanged.
 */
package com.starmicronics.stario10.internal.settingdeviceport

import android.util.Range
import com.starmicronics.stario10.internal.rawport.RawPort

/** A setting device port that hands every call to the raw port it wraps. */
internal abstract class RawPortWrapperBase(port: RawPort) : SettingDevicePort {
    /**
     * Subclasses choose the port here; every forwarded call goes through this property.
     */
    abstract override val rawPort: RawPort

    override fun writeBytes(data: List<Byte>, timeout: Int) = rawPort.writeBytes(data, timeout)
    override fun readBytes(size: Int): List<Byte> = rawPort.readBytes(size)
    override fun readBytesWithTimeout(size: Int, timeout: Int): List<Byte> = rawPort.readBytesWithTimeout(size, timeout)
    override fun readBytesInRange(range: Range<Int>): List<Byte> = rawPort.readBytesInRange(range)
    override fun peekBytes(size: Int): List<Byte> = rawPort.peekBytes(size)
    override fun flush() = rawPort.flush()
    override fun isClosed(): Boolean = rawPort.isClosed()
    override fun close() = rawPort.close()
    override fun waitForDataAvailable(timeout: Int) = rawPort.waitForDataAvailable(timeout)
    override fun setTimeout(millis: Int) = rawPort.setTimeout(millis)
}
