/*
 * Reads the connected reader's settings and returns them through the caller's callback. execute
 * first requires a connected reader through the status manager. It then asks the adapter for the
 * settings and passes them to the typed onSuccess. That overload records a successful SDK response
 * before it hands the settings to the callback. sdkRequest names this request for the base
 * operation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.settings

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class GetReaderSettingsOperation(
    callback: ReaderSettingsCallback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<ReaderSettingsCallback>(callback) {

    override fun execute() {
        // This runs before the adapter call, so no settings are read when the check throws.
        statusManager.requireConnectedReader()
        // The settings returned by the adapter go straight to the caller, and nothing is cached
        // here.
        onSuccess(adapter.getReaderSettings())
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.getReaderSettings()

    // Overloaded to avoid casting to success callback at every call site.
    fun onSuccess(readerSettings: ReaderSettings) {
        // The SDK response is recorded before the caller's callback is invoked.
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(readerSettings)
    }
}
