/*
 * Runs reader activation as a queued internal operation and reacts to each kind of
 * BackgroundActivationResult. A canceled activation resets the repository's in-progress slot to
 * the null operation. An activation that cannot be attempted is handed to a fresh operation from
 * the factory, which goes onto the executor's queue. Completion calls onSuccess, and failure
 * clears the slot, emergency-disconnects the reader and logs the exception. super.run() is called
 * before activation is attempted.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ActivateReaderBackgroundOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val reader: Reader,
    private val config: ConnectionConfiguration,
    private val backgroundReaderActivator: BackgroundReaderActivator,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val factory: ActivateReaderOperationFactory,
    private val readerSession: ReaderSession
) : InternalOperation(logger, repository) {

    override fun cancel() {
        logger.d("on cancel activate reader operation")
        // Cancel only resets the in-progress slot; unlike onFailure, it does not disconnect the
        // reader.
        repository.operationInProgress = repository.nullOperation()
    }

    override fun onFailure(e: TerminalException) {
        repository.operationInProgress = repository.nullOperation()
        // The slot is cleared first, then the reader is disconnected with reason UNKNOWN.
        readerSession.emergencyDisconnectReader(DisconnectReason.UNKNOWN)
        logger.w(e, "ActivateReaderBackgroundOperation failed.")
    }

    @Throws(TerminalException::class)
    override fun run() {
        super.run()

        // The canceled and failed branches go through this class's own cancel and onFailure, so
        // they get the same slot reset as an external cancel or failure.
        when (val result = backgroundReaderActivator.activateInBackground(reader, config)) {
            is BackgroundActivationResult.ActivationCanceled -> cancel()
            is BackgroundActivationResult.CannotBeAttempted -> {
                // The replacement gets the same reader and config; this run returns right after
                // enqueueing it and does not wait for its outcome.
                val newOperation = factory.createActivateReaderOp(reader, config)
                terminalOperationExecutor.enqueueOperation(newOperation)
            }
            is BackgroundActivationResult.ActivationCompleted -> onSuccess()
            is BackgroundActivationResult.ActivationFailed -> onFailure(result.exception)
        }
    }
}
