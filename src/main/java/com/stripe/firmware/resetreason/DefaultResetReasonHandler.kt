/*
 * Turns three optional device fields into a ResetReason only when all are non-empty. A missing
 * reset reason is ignored silently, while a reset reason lacking either timestamp is logged as an
 * error and dropped.
 */
package com.stripe.firmware.resetreason

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

class DefaultResetReasonHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : ResetReasonHandler {
    override fun handleResetReason(
        resetReason: String?,
        bootTimestamp: String?,
        deviceTimestamp: String?
    ): ResetReason? {
        if (resetReason.isNullOrEmpty()) return null

        // The checks run in order, so a reason missing both timestamps logs only the
        // boot-timestamp error.
        if (bootTimestamp.isNullOrEmpty()) {
            logger.e("Reset reason $resetReason found but missing boot timestamp")
            return null
        }

        if (deviceTimestamp.isNullOrEmpty()) {
            logger.e("Reset reason $resetReason and boot timestamp $bootTimestamp found but missing device timestamp")
            return null
        }

        return ResetReason(
            resetReason = resetReason, bootTimestamp = bootTimestamp, deviceTimestamp = deviceTimestamp
        )
    }

}
