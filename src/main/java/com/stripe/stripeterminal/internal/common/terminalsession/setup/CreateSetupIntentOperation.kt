/*
 * Runs the create-setup-intent step as an ExternalOperation. sdkRequest describes the request from
 * the parameters, and execute asks the ResourceRepository to create the intent from the parameters
 * and configuration. The created intent then goes to onSuccess, which first reports a success
 * SdkResponse to the base operation and only then hands the intent to the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class CreateSetupIntentOperation(
    private val params: SetupIntentParameters,
    private val createConfiguration: CreateConfiguration,
    private val resourceRepository: ResourceRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: SetupIntentCallback
) : ExternalOperation<SetupIntentCallback>(callback) {

    override fun sdkRequest(): SdkRequest = SdkRequest.createSetupIntent(params = params)

    /**
     * If createSetupIntent throws, onSuccess is never reached, so the callback gets no success and
     * the exception leaves execute.
     */
    override fun execute() {
        onSuccess(
            result = resourceRepository.createSetupIntent(
                setupIntentParameters = params,
                createConfiguration = createConfiguration
            )
        )
    }

    fun onSuccess(result: SetupIntent) {
        super.onSuccess(SdkResponse.success(result))

        // Runs only after the base class has handled the success response.
        callback.onSuccess(result)
    }
}
