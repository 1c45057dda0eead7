/*
 * Declares the single call that turns activation auth, reader, device info and connection settings
 * into an activation response.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Abstraction around getting a [com.stripe.terminal.api.ActivateReaderResponse].
 */
interface ActivationBackend {
    /**
     * Failures come back as a thrown TerminalException rather than a returned value;
     * DefaultActivationBackend passes these arguments on to the resource repository unchanged.
     */
    @Throws(TerminalException::class)
    fun activateReader(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse
}
