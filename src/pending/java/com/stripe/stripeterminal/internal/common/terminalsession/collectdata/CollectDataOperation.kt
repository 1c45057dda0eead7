/*
 * Runs a cancelable operation that reads magstripe data or an NFC UID from the connected reader,
 * outside a payment, and delivers the result through the callback. The configured data type is
 * mapped to a passthrough type at construction, and that type drives logging, the validation
 * checks and how the result is built. executeIfNotCanceled checks the reader and feature support,
 * then asks the adapter to collect. Magstripe data is then resolved through the resource
 * repository, while an NFC UID result is built locally. A cancel asks the adapter to stop and
 * reports success at once, and a failure is logged before the base class handles it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.collectdata

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.models.CollectDataConfiguration
import com.stripe.stripeterminal.external.models.CollectDataType
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkCustomerCancellationFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.checkNfcUidFeature
import com.stripe.stripeterminal.internal.common.terminalsession.extensions.getCustomerCancellationFlagOrDefault
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.time.Clock
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository

import unnamed.CollectedDataReceiver

internal class CollectDataOperation(
    private val adapter: Adapter,
    private val featureFlags: ReaderFeatureFlags,
    private val resourceRepository: ResourceRepository,
    config: CollectDataConfiguration,
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val clock: Clock,
    callback: CollectedDataCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val passthroughLogger: PassthroughLogger
) : CancelableOperation<CollectedDataCallback>(
    callback
) {

    /**
     * The when has no else branch, so it must cover every CollectDataType value for this to
     * compile.
     */
    private val passthroughType = when (config.type) {
        CollectDataType.MAGSTRIPE -> PaymentMethodCollectionType.Passthrough.PassthroughType.MAGSTRIPE
        CollectDataType.NFC_UID -> PaymentMethodCollectionType.Passthrough.PassthroughType.NFC_UID
    }

    /**
     * Read from the config once, at construction.
     */
    private val customerCancellation: CustomerCancellation = config.customerCancellation

    override fun sdkRequest() = SdkRequest.collectData(passthroughType)

    /**
     * Read from the adapter on each access, not cached.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Logs the failure with the adapter type and passthrough type before the base class handles
     * it.
     */
    override fun onFailure(e: TerminalException) {
        passthroughLogger.collectionFailed(
            adapterType,
            passthroughType,
            e
        )
        super.onFailure(e)
    }

    /**
     * The base class handles the cancel first. The adapter is then told to stop, and success is
     * reported right away without waiting for any confirmation from the adapter.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)

        adapter.cancelCollectPaymentMethod()

        passthroughLogger.collectionCancelled(passthroughType)

        onCancelSuccess()
    }

    @Throws(TerminalException::class)
    override fun executeIfNotCanceled() {
        // Runs before every check that reads the active reader.
        requireConnectedReader(statusManager)

        // When there is no active reader or no device type, this support check is skipped
        // entirely. An unsupported combination fails with UNSUPPORTED_OPERATION.
        statusManager.getActiveReader()?.deviceType?.let { deviceType ->
            if (!DeviceTypeExtensions.supportsCollectData(deviceType, passthroughType)) {
                throw TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    "Collect data is not currently supported for this reader type."
                )
            }
        }

        // Resolved from the reader's device type, which may be null, together with the configured
        // CustomerCancellation.
        val enableCustomerCancellation = getCustomerCancellationFlagOrDefault(
            statusManager.getActiveReader()?.deviceType,
            customerCancellation
        )

        // Unlike the support check above, a missing device type is passed here as
        // DeviceType.UNKNOWN instead of skipping the check.
        checkCustomerCancellationFeature(
            enableCustomerCancellation,
            statusManager.getActiveReader()?.deviceType ?: DeviceType.UNKNOWN
        )

        // Only NFC UID collection is gated on reader feature flags; magstripe collection has no
        // flag check.
        if (passthroughType == PaymentMethodCollectionType.Passthrough.PassthroughType.NFC_UID) {
            checkNfcUidFeature(featureFlags)
        }

        val cancelable = PaymentMethodCollectionType.Passthrough(
            type = passthroughType,
            enableCustomerCancellation = enableCustomerCancellation,
        )

        // Logged only after every check has passed, so a request rejected above never logs a
        // start.
        passthroughLogger.collectionStarted()

        // For magstripe, this raw data is turned into CollectedData by the repository; for an NFC
        // UID, only its nfcUid field is used.
        val data: PaymentMethodData = adapter.collectPaymentMethod(cancelable)

        when (passthroughType) {
            PaymentMethodCollectionType.Passthrough.PassthroughType.MAGSTRIPE -> {
                // These start and completion markers surround the repository call, so only the
                // magstripe path records network timing.
                passthroughLogger.networkCallStarted()

                val collectedData = resourceRepository.createReaderCollectedData(data)

                passthroughLogger.networkCallCompleted()

                passthroughLogger.collectionSucceeded(adapterType, passthroughType)

                (callback as CollectedDataReceiver).onCollectedData(collectedData)
            }

            PaymentMethodCollectionType.Passthrough.PassthroughType.NFC_UID -> {
                // No network call is made on this path. The result is stamped with the current
                // clock time, and didAuthenticateData is always false.
                passthroughLogger.collectionSucceeded(adapterType, passthroughType)

                (callback as CollectedDataReceiver).onCollectedData(
                    CollectedData.NfcUid(
                        collectedAt = clock.currentTimeMillis(),
                        didAuthenticateData = false,
                        nfcUid = data.nfcUid
                    )
                )
            }
        }

        // Reached only after the callback has received the data; an exception on either path skips
        // it.
        onSuccess(SdkResponse.success())
    }

    /**
     * Delegates to the transaction repository, which may return null.
     */
    override fun getCancelableOperationContext(): CancelableOperationContext? {
        return transactionRepository.getCancelableOperationContext()
    }
}
