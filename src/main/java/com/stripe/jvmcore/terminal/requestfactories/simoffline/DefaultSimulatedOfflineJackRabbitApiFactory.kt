/*
 * Builds the request that sets a reader's simulated offline mode. It maps the SDK's
 * SimulatedOfflineMode value onto the matching proto enum and places it in the request's
 * reader_offline_mode field.
 */
package com.stripe.jvmcore.terminal.requestfactories.simoffline

import com.stripe.proto.api.sdk.SetSimulatedOfflineModeRequest
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode

class DefaultSimulatedOfflineJackRabbitApiFactory : SimulatedOfflineJackRabbitApiFactory {
    /**
     * The when covers all four SDK values without an else, so a new SDK value stops compilation
     * until it is given a proto mapping.
     */
    private fun SimulatedOfflineMode.toProto() = when (this) {
        SimulatedOfflineMode.DISABLED -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_DISABLED
        SimulatedOfflineMode.OFFLINE_IMMEDIATE -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_IMMEDIATE
        SimulatedOfflineMode.OFFLINE_TIMEOUT -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_TIMEOUT
        SimulatedOfflineMode.OFFLINE_INTERMITTENT -> SetSimulatedOfflineModeRequest.SimulatedOfflineMode.SIMULATED_OFFLINE_MODE_INTERMITTENT
    }

    override fun setSimulatedOfflineMode(
        readerOfflineMode: SimulatedOfflineMode
    ): SetSimulatedOfflineModeRequest =
        SetSimulatedOfflineModeRequest(
            reader_offline_mode = readerOfflineMode.toProto()
        )
}
