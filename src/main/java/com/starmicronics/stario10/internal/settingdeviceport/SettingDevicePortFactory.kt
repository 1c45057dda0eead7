/*
 * Wraps an opened raw port in a RawPortWrapper to serve as a setting device port, and accepts only
 * ports derived from BasicRawPort; callers share the single instance.
 */
package com.starmicronics.stario10.internal.settingdeviceport

import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.internal.StarIO10ErrorMessage
import com.starmicronics.stario10.internal.rawport.BasicRawPort
import com.starmicronics.stario10.internal.rawport.RawPort

internal class SettingDevicePortFactory {
    /** The setting device port over an opened raw port. */
    fun create(port: RawPort): SettingDevicePort {
        // RawPortDevice passes this check; any port not derived from BasicRawPort is rejected with
        // an argument exception.
        if (port !is BasicRawPort) throw StarIO10ArgumentException(StarIO10ErrorMessage.NotSupportedInterface.message)
        return RawPortWrapper(port)
    }

    companion object {
        val instance = SettingDevicePortFactory()
    }
}
