/*
 * Supplies DeviceInfo for the reader currently active in TerminalStatusManager, built by
 * ReaderDeviceInfoFactory.
 */
package com.stripe.stripeterminal

import com.stripe.hardware.DeviceInfoProvider
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory

internal class SdkDeviceInfoProvider(
    private val terminalStatusManager: TerminalStatusManager,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory
) : DeviceInfoProvider {

    /**
     * With no active reader, the factory is skipped and a default-constructed DeviceInfo is
     * returned instead of null.
     */
    override fun getDeviceInfo(): DeviceInfo = terminalStatusManager.activeReader?.let {
        readerDeviceInfoFactory.create(it)
    } ?: DeviceInfo()
}
