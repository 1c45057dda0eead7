/*
 * Creates a payment intent as an external operation that reports to a PaymentIntentCallback.
 * Execute sends the parameters and create configuration to the ResourceRepository. The created
 * intent goes to onSuccess, which records a success SdkResponse through the base class and then
 * hands the intent to the callback. SdkRequest describes the request from the parameters alone.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreatePaymentIntentOperation(
    private val params: PaymentIntentParameters,
    callback: PaymentIntentCallback,
    private val resourceRepository: ResourceRepository,
    private val createConfiguration: CreateConfiguration,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<PaymentIntentCallback>(callback) {
    @Throws(TerminalException::class)
    override fun execute() {
        // A TerminalException thrown by createPaymentIntent propagates out of execute, so neither
        // the base success step nor the callback runs.
        onSuccess(resourceRepository.createPaymentIntent(params, createConfiguration))
    }

    fun onSuccess(intent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(intent))
        callback.onSuccess(intent)
    }

    /**
     * The create configuration is not included in this request description.
     */
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.createPaymentIntent(params)
    }
}
