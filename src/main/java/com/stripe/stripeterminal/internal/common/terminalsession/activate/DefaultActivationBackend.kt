/*
 * Implements ActivationBackend by forwarding each activation call to a ResourceRepository. The
 * Adapter's setReconnectParams is passed along as a function reference, which the repository
 * receives as its reconnect callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Holds no state beyond the two collaborators fixed at construction, so repeated calls differ only
 * by their arguments and by whatever the repository and adapter hold.
 */
internal class DefaultActivationBackend(
    private val resourceRepository: ResourceRepository,
    private val adapter: Adapter
) : ActivationBackend {

    /**
     * Arguments pass through unchanged to the resource repository, with the adapter's
     * setReconnectParams as the reconnect callback, and repository exceptions reach the caller.
     */
    @Throws(TerminalException::class)
    override fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse =
        resourceRepository.activateReader(
            activationAuthType,
            reader,
            readerDeviceInfo,
            connectionConfiguration,
            adapter::setReconnectParams
        )
}
