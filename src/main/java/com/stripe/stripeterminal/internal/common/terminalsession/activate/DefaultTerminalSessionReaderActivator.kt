/*
 * Activates a reader through a backend and then applies the backend's response to the rest of the
 * SDK. The entry method builds the reader's device info once and hands it to two steps. The first
 * step is the backend call in activateReader. The second is processActivateReaderResponse, which
 * notifies the activation listener, stores the account id, updates the reader, optionally sets up
 * offline mode, notifies the adapter and logs. If the backend call throws, none of the response
 * processing runs.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.proto.ProtoConverter
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.transaction.TransactionRepository

internal class DefaultTerminalSessionReaderActivator(
    private val activationBackend: ActivationBackend,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    private val readerActivationListener: ReaderActivationListener,
    private val transactionRepository: TransactionRepository,
    private val offlineReaderSetup: OfflineReaderSetup,
    private val adapter: Adapter,
    loggerFactory: LoggerFactory
) : TerminalSessionReaderActivator {

    /**
     * Tagged with the interface class rather than this implementation.
     */
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(TerminalSessionReaderActivator::class)

    @Throws(TerminalException::class)
    override fun activateReaderAndProcessActivation(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // Built once so the backend call and the offline setup receive the same device info.
        val readerDeviceInfo = readerDeviceInfoFactory.create(reader)

        // The activateReader argument is evaluated first, so a TerminalException from the backend
        // escapes before any listener, repository or reader is touched.
        return processActivateReaderResponse(
            reader,
            readerDeviceInfo,
            connectionConfiguration,
            activateReader(
                activationAuthType,
                reader,
                readerDeviceInfo,
                connectionConfiguration,
            )
        )
    }

    /**
     * Passes the arguments straight to the backend without changing them; any TerminalException
     * propagates to the caller.
     */
    @Throws(TerminalException::class)
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse =
        activationBackend.activateReader(
            activationAuthType,
            reader,
            readerDeviceInfo,
            connectionConfiguration,
        )

    /**
     * Applies the response in a fixed order, and it returns the same response object it was given.
     */
    @Throws(TerminalException::class)
    fun processActivateReaderResponse(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        response: ActivateReaderResponse
    ): ActivateReaderResponse {
        readerActivationListener.onReaderActivated(
            connectionConfiguration,
            reader,
            response
        )

        // The value is assigned as it is, so a response without an account id stores null here.
        transactionRepository.accountId = response.accountId

        // The location is converted only when the response has one; otherwise null is passed.
        reader.activate(
            response.readerId,
            response.location?.let { with(ProtoConverter) { it.toSdkLocation() } },
            response.canonicalReaderVersion
        )

        // Offline setup needs both a non-blank session token and a non-null account id; for
        // example, a token of "" or "  " skips it.
        if (response.sdkRpcSessionToken.isNullOrBlank().not()) {
            // Copied into a local value so the null check below lets it be passed as non-null.
            val accountId = response.accountId
            if (accountId != null) {
                offlineReaderSetup.onReaderActivated(
                    accountId,
                    reader,
                    readerDeviceInfo,
                    connectionConfiguration
                )
            }
        }

        // Called after reader.activate, so the adapter gets the reader after it has been updated.
        adapter.onReaderActivated(reader, response)

        // reader.id is read after activation, so the log records the value as it stands after the
        // update.
        logger.i(
            null,
            "reader_id" to reader.id,
            "account_id" to response.accountId
        )

        return response
    }
}
