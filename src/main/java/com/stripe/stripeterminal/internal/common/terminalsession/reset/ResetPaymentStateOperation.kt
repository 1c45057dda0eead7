/*
 * Resets the terminal's payment flow, but only from the reset job that was created most recently.
 * Each operation takes a new id from the shared repository when it is constructed. When it runs,
 * it ends the payment flow only if that id is still the latest one. An older job still reports
 * success and logs a trace marked as skipped, with the payment status before and after.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ResetPaymentStateOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val resetPaymentStateRepository: ResetPaymentStateRepository
) : InternalOperation(logger, repository) {

    // an id recorded at creation time for resolving inter-operation race conditions:
    // only the most recently created reset job actually resets the payment state
    private val id = resetPaymentStateRepository.getAndSetLatestResetJobId()

    override fun run() {
        logger.startOperation(applicationTrace = ResetPaymentStateTrace.Request, identifier = OPERATION_TAG)
        super.run()
        val stateBefore = statusManager.paymentStatus
        // This is compared at run time, not at creation. If another operation was constructed
        // after this one, the ids differ and this run leaves the state alone.
        val isFinalJob = id == resetPaymentStateRepository.latestResetJobId
        if (isFinalJob) {
            logger.d("ResetPaymentStateOperation: Resetting payment state.")
            statusManager.endPaymentFlow()
        }

        val stateAfter = statusManager.paymentStatus
        onSuccess()
        logger.endOperation(
            applicationTraceResult = ResetPaymentStateTrace.Result(
                skipped = !isFinalJob,
                old = stateBefore,
                new = stateAfter,
            ),
            identifier = OPERATION_TAG
        )
    }

    companion object {
        private const val OPERATION_TAG: String = "reset_payment_state"
    }
}
