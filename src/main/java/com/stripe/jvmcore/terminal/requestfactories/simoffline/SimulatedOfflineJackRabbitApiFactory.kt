/*
 * Declares the contract for building a request that sets the reader's simulated offline mode from
 * an SDK mode value.
 */
package com.stripe.jvmcore.terminal.requestfactories.simoffline

import com.stripe.proto.api.sdk.SetSimulatedOfflineModeRequest
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode

internal interface SimulatedOfflineJackRabbitApiFactory {
    fun setSimulatedOfflineMode(
        readerOfflineMode: SimulatedOfflineMode
    ): SetSimulatedOfflineModeRequest
}
