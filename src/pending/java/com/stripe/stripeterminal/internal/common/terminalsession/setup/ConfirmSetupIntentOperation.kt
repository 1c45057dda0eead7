/*
 * Confirms a setup intent through the connected reader and lets it be canceled by intent id. At
 * construction the operation registers with the CancelIntentManager under the intent's unique id.
 * Success, failure and a successful cancel each unregister it and end the payment flow.
 * executeIfNotCanceled hands the intent and adapter hooks to
 * ResourceRepository.confirmSetupIntent, which can call collectScaPaymentMethodData for a strong
 * customer authentication step. That step is the only place where this class marks the operation
 * cancelable.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.cancelintent.CancelableIntentOperation
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.createLogCancelCallback
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

internal class ConfirmSetupIntentOperation constructor(
    private val confirmableIntent: Confirmable<SetupIntent>,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val statusManager: TerminalStatusManager,
    private val resourceRepository: ResourceRepository,
    private val cancelIntentManager: CancelIntentManager,
    callback: SetupIntentCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : CancelableOperation<SetupIntentCallback>(callback), CancelableIntentOperation {

    private val intent by confirmableIntent
    /**
     * Read once here. It must be declared before the init block that uses it, because Kotlin runs
     * initializers in declaration order.
     */
    private val intentId: String = confirmableIntent.uniqueId

    init {
        // Registering in init makes every constructed instance known to the CancelIntentManager,
        // even before it executes.
        cancelIntentManager.onQueueIntentOperation(intentId, this, adapterType)
    }

    internal fun collectScaPaymentMethodData(): PaymentMethodData {
        // Cancel is allowed only while the reader collects SCA data, and is switched off again
        // before control returns to the repository.
        setIsCurrentlyCancelable(true)
        // The amount is a fixed zero in USD, not taken from the intent, and the intent id serves
        // as the local client id.
        val paymentMethodData = adapter.collectPaymentMethod(
            PaymentMethodCollectionType.StrongCustomerAuthentication(
                localClientId = intentId,
                onlineReaderSupport = null,
                maxAmount = Amount(
                    value = 0L,
                    currencyCode = CurrencyCode.USD,
                ),
                requirementInfo = PaymentMethodCollectionType.StrongCustomerAuthentication.Requirement.GENERIC,
                isPaymentIntentLastCapture = false,
            )
        )
        setIsCurrentlyCancelable(false)
        return paymentMethodData
    }

    override val adapterType: AdapterType get() = adapter.adapterType()

    override val cancelableOperationContext: CancelableOperationContext?
        get() {
            return transactionRepository.getCancelableOperationContext()
        }

    override val cannotCurrentlyBeCanceledMessage =
        "Cannot cancel this operation while it is waiting for a network response"

    /**
     * Order: base failure handling first, then unregister from the CancelIntentManager, then end
     * the payment flow.
     */
    override fun onFailure(exception: TerminalException) {
        super.onFailure(exception)

        cancelIntentManager.onCompleteIntentOperation(intentId, this)

        statusManager.endPaymentFlow()
    }

    /**
     * Mirrors onFailure, but the caller's callback is notified last, after the payment flow has
     * ended.
     */
    private fun onSuccess(alteredIntent: SetupIntent) {
        super.onSuccess(SdkResponse.success(alteredIntent))

        cancelIntentManager.onCompleteIntentOperation(intentId, this)

        statusManager.endPaymentFlow()
        callback.onSuccess(alteredIntent)
    }

    override fun cancelIntent() {
        // Once the operation has completed there is nothing to cancel, so the request is ignored.
        if (completed) return

        startCancel(
            callback = createLogCancelCallback(
                logger = logger,
                cancelOperationName = "cancelSetupIntent",
                parentOperationName = "confirmSetupIntent",
                localUniqueId = intentId
            )
        )
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.confirmSetupIntent(intent = intent)

    override fun executeIfNotCanceled() {
        requireConnectedReader(statusManager)
        statusManager.processing()

        // The confirm request itself cannot be canceled; only the SCA callback reopens
        // cancellation.
        setIsCurrentlyCancelable(false)

        // confirmedCallback lets the repository trigger SCA collection in the middle of the
        // confirm. recollectPaymentMethod comes from the adapter's immediateRecollectForSca.
        onSuccess(
            resourceRepository.confirmSetupIntent(
                setupIntent = intent,
                paymentMethodData = adapter.collectiblePayment(),
                handleAuthResponse = adapter::handleAuthResponse,
                confirmedCallback = this::collectScaPaymentMethodData,
                recollectPaymentMethod = adapter.immediateRecollectForSca,
                adapter = adapter,
            )
        )
    }

    override fun startCancel(callback: Callback) {

        super.startCancel(callback)

        // A cancel request is sent only if the operation was canceled before it started, or if it
        // is in a cancelable window such as SCA collection. For example, a started operation for
        // which canCurrentlyBeCancelled returns false sends no request from here.
        if ((!this.started && this.canceled) || canCurrentlyBeCancelled()) {
            resourceRepository.cancelConfirmSetupIntent(
                callback = object : Callback {
                    override fun onSuccess() {
                        // A REMOTE adapter's collection is not canceled locally; any other adapter
                        // also stops collecting the payment method.
                        if (adapter.adapterType() != AdapterType.REMOTE) {
                            adapter.cancelCollectPaymentMethod()
                        }
                        // Same cleanup as success and failure: unregister and end the payment flow
                        // before reporting that the cancel succeeded.
                        cancelIntentManager.onCompleteIntentOperation(intentId, this@ConfirmSetupIntentOperation)
                        statusManager.endPaymentFlow()
                        onCancelSuccess()
                    }

                    // A failed cancel only reports the cancel failure; this branch neither
                    // unregisters the operation nor ends the payment flow.
                    override fun onFailure(e: TerminalException) {
                        onCancelFailure(e)
                    }
                }
            )
        }
    }
}
