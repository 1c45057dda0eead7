/*
 * Relays reported firmware stack traces to collectors through a shared flow with no replay, so
 * traces reported while nothing collects are lost. Each report emits from a new coroutine on the
 * supplied scope, so the caller never suspends.
 */
package com.stripe.firmware.stacktrace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DefaultFirmwareStackTraceRepository(
    private val scope: CoroutineScope):FirmwareStackTraceRepository {
    /**
     * Declared with the mutable type, so any holder of the repository can also emit directly.
     */
    override val firmwareStackTraceFlow: MutableSharedFlow<FirmwareStackTrace> =
        MutableSharedFlow<FirmwareStackTrace>()

    override fun reportFirmwareStackTrace(firmwareStackTrace: FirmwareStackTrace) {
        scope.launch {
            firmwareStackTraceFlow.emit(firmwareStackTrace)
        }
    }

}
