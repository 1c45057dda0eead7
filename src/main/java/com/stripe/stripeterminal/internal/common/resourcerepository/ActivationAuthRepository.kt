package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.activate.ActivationAuthToken
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Three suspend steps around reader activation: get a token per reader, refresh the connection
 * token, and receive the activation response.
 */
interface ActivationAuthRepository {
    /**
     * Creates an activationAuthToken for the given reader.
     */
    suspend fun getActivationAuth(
        reader: Reader
    ): ActivationAuthToken

    /**
     * Returns a connection token, refreshing it as needed.
     */
    suspend fun getTokenAndRefresh(): ActivationAuthToken.ConnectionToken

    /**
     * Called when reader activation succeeds.
     */
    suspend fun onSuccessfulActivation(reader: Reader, activationResponse: ActivateReaderResponse)
}
