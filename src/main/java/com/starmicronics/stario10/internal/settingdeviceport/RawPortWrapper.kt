/*
 * Adapts a BasicRawPort to the setting-device port base, exposes it as rawPort, and makes
 * waitForDataAvailable return at once without blocking.
 */
package com.starmicronics.stario10.internal.settingdeviceport

import com.starmicronics.stario10.internal.rawport.BasicRawPort
import com.starmicronics.stario10.internal.rawport.RawPort

internal class RawPortWrapper(val boundRawPort: BasicRawPort) : RawPortWrapperBase(boundRawPort) {
    override val rawPort: RawPort
        get() = boundRawPort

    override fun waitForDataAvailable(timeout: Int) {
        // Nothing to wait for on this port type.
    }
}
