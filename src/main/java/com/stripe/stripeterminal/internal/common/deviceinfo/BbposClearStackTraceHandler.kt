/*
 * Forwards a request to clear a stored crash stack trace, given its hex crash id, to the wrapped
 * device controller.
 */
package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.stacktrace.ClearStackTraceHandler

internal class BbposClearStackTraceHandler(
    private val deviceInfoWrapper: DeviceControllerWrapper
) : ClearStackTraceHandler {

    override fun clearStackTrace(crashIdHex: String) {
        deviceInfoWrapper.clearStackTrace(crashIdHex)
    }
}
