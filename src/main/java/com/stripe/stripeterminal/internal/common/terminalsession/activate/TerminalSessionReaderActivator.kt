/*
 * Declares the single-call contract for activating a reader and applying the result.
 * Implementations return the backend's ActivateReaderResponse and report failures by throwing
 * TerminalException.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.terminal.api.ActivateReaderResponse

internal interface TerminalSessionReaderActivator {
    @Throws(TerminalException::class)
    fun activateReaderAndProcessActivation(
        activationAuthType: ActivationAuthType,
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse
}
