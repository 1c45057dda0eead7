/*
 * Collects traces from the repository and logs each one as a structured FirmwareStackTraceEvent.
 * After logging, it asks clearStackTraceHandler to clear that trace by its crash ID hex. init
 * launches one collecting coroutine on the supplied scope and does nothing while that coroutine is
 * still active. dispose cancels the coroutine and forgets it, so a later init starts a fresh
 * collection.
 */
package com.stripe.firmware.stacktrace

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.FirmwareStackTraceEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DefaultFirmwareStackTraceObserver(
    private val scope: CoroutineScope,
    private val firmwareStackTraceRepository: FirmwareStackTraceRepository,
    private val structuredEventLogger: StructuredEventLogger,
    private val serialSupplier: () -> String?,
    private val clearStackTraceHandler: ClearStackTraceHandler,
) : FirmwareStackTraceObserver {

    /**
     * This is null before init and after dispose, and it is the only guard against running two
     * collectors.
     */
    private var loggingJob: Job? = null

    override fun dispose() {
        loggingJob?.cancel()
        loggingJob = null
    }

    override fun init() {
        // A job that has completed or been cancelled is not active, so init relaunches collection
        // after it has ended.
        if (loggingJob?.isActive != true) {
            loggingJob = scope.launch {
                // For each trace, the serial number from serialSupplier replaces the indexed one
                // when it is non-null, and otherwise the existing value is kept.
                firmwareStackTraceRepository.firmwareStackTraceFlow.collect { firmwareStackTrace ->
                    structuredEventLogger.log(
                        EventData(
                            firmware_stack_trace = FirmwareStackTraceEvent(
                                crash_id = firmwareStackTrace.crashID,
                                cfsr = firmwareStackTrace.cfsr,
                                call_stack_entries = listOf(
                                    firmwareStackTrace.addr0,
                                    firmwareStackTrace.addr1,
                                ),
                                firmware_version = firmwareStackTrace.firmwareVersion
                            )
                        ),
                        tag = "FirmwareStackTraceObserver",
                        searchIndicesModifier = { indices ->
                            indices.copy(
                                serial_number = serialSupplier.invoke() ?: indices.serial_number
                            )
                        }
                    )
                    // Clearing happens only after logging returns. If logging throws, collection
                    // stops and this trace is not cleared.
                    clearStackTraceHandler.clearStackTrace(firmwareStackTrace.crashIDHex)
                }
            }
        }
    }

    companion object
}
