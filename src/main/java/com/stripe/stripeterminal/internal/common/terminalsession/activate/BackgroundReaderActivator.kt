package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/**
 * Abstraction around handling the activation of [Reader]s in the background.
 */
internal interface BackgroundReaderActivator {
    /**
     * Outcomes, including cancellation and failure, come back as a result value rather than being
     * thrown.
     */
    fun activateInBackground(reader: Reader, config: ConnectionConfiguration): BackgroundActivationResult
}
