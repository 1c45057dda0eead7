/*
 * Cancels a payment intent as an external operation that reports to a PaymentIntentCallback.
 * Building the operation registers the intent's online-or-offline ID with the CancelIntentManager.
 * Execute then asks the ResourceRepository to cancel the intent and passes the canceled intent to
 * onSuccess. OnSuccess records a success SdkResponse through the base class before calling the
 * callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CancelPaymentIntentOperation(
    private val intent: PaymentIntent,
    private val resourceRepository: ResourceRepository,
    cancelIntentManager: CancelIntentManager,
    callback: PaymentIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<PaymentIntentCallback>(callback) {

    /**
     * This runs when the operation is constructed, so the manager is told of the cancel before
     * execute is ever called.
     */
    init {
        cancelIntentManager.cancelIntent(intent.requireOnlineOrOfflineId())
    }

    /**
     * A TerminalException from the repository propagates out of execute, so onSuccess and the
     * callback are skipped.
     */
    @Throws(TerminalException::class)
    override fun execute() {
        onSuccess(resourceRepository.cancelPaymentIntent(intent))
    }

    fun onSuccess(canceledIntent: PaymentIntent) {
        // The base-class success step runs before the caller's callback receives the intent.
        super.onSuccess(SdkResponse.success(canceledIntent))
        callback.onSuccess(canceledIntent)
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.cancelPaymentIntent(intent)
    }
}
