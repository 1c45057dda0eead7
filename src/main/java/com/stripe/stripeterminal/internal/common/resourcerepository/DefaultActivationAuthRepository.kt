package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.terminal.activate.ActivationAuthToken
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Chooses the activation credential: a connection token while simulated offline mode is DISABLED;
 * otherwise, or after a provider error, the local session token stored for this reader.
 */
internal class DefaultActivationAuthRepository(
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val localSessionTokenRepository: LocalSessionTokenRepository,
    private val sdkOfflineModeProvider: () -> SimulatedOfflineMode,
    loggerFactory: LoggerFactory,
) : ActivationAuthRepository {
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(DefaultActivationAuthRepository::class)

    /**
     * Retrieves a local session token for the given reader.
     *
     * @param reader the reader to get a local session token for
     * @param cause the cause of the exception that triggered this method; may be null if called
     *   when offline mode is enabled
     */
    private suspend fun getLocalSessionTokenOrThrow(
        reader: Reader,
        cause: TerminalException?,
    ): ActivationAuthToken.LocalSessionToken {
        logger.i(
            "Skipping connection token fetch for reader serial ${reader.serialNumber}, " +
                "deviceType ${reader.deviceType}, attempting local session token",
        )

        val serialNumber = reader.serialNumber
        if (serialNumber.isNullOrBlank()) {
            // Rethrows the original provider error when there is one so the caller sees the real
            // failure; a new error is built only when cause is null, as in offline mode.
            throw cause ?: TerminalException(
                TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                "Reader serial number is required for local session token",
            )
        }

        val deviceType = reader.deviceType
        // Looked up by serial number and device type, the same pair onSuccessfulActivation stores
        // under; a miss fails the same way as a blank serial.
        val localSessionToken =
            localSessionTokenRepository.getToken(serialNumber = serialNumber, deviceType = deviceType)
                ?: throw cause ?: TerminalException(
                    TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                    "No local session token found for reader $serialNumber",
                )

        return ActivationAuthToken.LocalSessionToken(localSessionToken)
    }

    /**
     * Parses a given reader and activateReaderResponse, returning pair of type string
     *
     * This function parses activateReaderResponse fields and returns both the serial
     * number and local session token. If it fails to parse activateReaderResponse or
     * any of its internal fields, it will log a message and return null.
     *
     * @return The (serialNumber, localSessionToken) pair, or null if parsing failed
     */
    private fun parseReaderAndResponse(
        reader: Reader,
        activationResponse: ActivateReaderResponse,
    ): Pair<String, String>? {
        // Verify we have a non-blank accountId
        if (activationResponse.accountId.isNullOrBlank()) {
            // This message and the next check's are identical, so the log does not say which field
            // was blank.
            logger.i("null or empty accountId or sdkRpcSessionToken; skipping persistence")
            return null
        }

        // Verify we have a non-blank sdkRpcSessionToken
        if (activationResponse.sdkRpcSessionToken.isNullOrBlank()) {
            logger.i("null or empty accountId or sdkRpcSessionToken; skipping persistence")
            return null
        }

        // Verify we have a non-blank serialNumber
        val serialNumber = reader.serialNumber
        if (serialNumber.isNullOrBlank()) {
            logger.w("null or empty reader serialNumber; skipping persistence")
            return null
        }

        // Verify we have a non-blank local session token
        val localSessionToken = activationResponse.localSessionToken
        if (localSessionToken.isNullOrBlank()) {
            logger.w("null or empty LocalSessionToken; skipping persistence")
            return null
        }

        return Pair(
            serialNumber,
            localSessionToken,
        )
    }

    override suspend fun getActivationAuth(reader: Reader): ActivationAuthToken {
        // Any offline mode other than DISABLED skips the connection token provider entirely, with
        // no fallback to it.
        return if (sdkOfflineModeProvider() != SimulatedOfflineMode.DISABLED) {
            getLocalSessionTokenOrThrow(reader, null)
        } else {
            try {
                val tokenAndRefresh = connectionTokenRepository.getTokenAndRefresh()
                ActivationAuthToken.ConnectionToken(tokenAndRefresh)
            } catch (e: TerminalException) {
                // Only provider errors fall back to a stored local session token; every other
                // error code propagates unchanged.
                when (e.errorCode) {
                    TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR ->
                        getLocalSessionTokenOrThrow(reader, e)

                    else -> throw e
                }
            }
        }
    }

    /**
     * This path has no local session token fallback, so provider failures reach the caller.
     */
    override suspend fun getTokenAndRefresh(): ActivationAuthToken.ConnectionToken {
        val tokenAndRefresh = connectionTokenRepository.getTokenAndRefresh()
        return ActivationAuthToken.ConnectionToken(tokenAndRefresh)
    }

    override suspend fun onSuccessfulActivation(
        reader: Reader,
        activationResponse: ActivateReaderResponse,
    ) {
        // If any required field is null or blank, persistence is skipped and activation is still
        // treated as successful.
        val parsedReaderAndResponse = parseReaderAndResponse(reader, activationResponse)
            ?: return

        val (serialNumber, localSessionToken) = parsedReaderAndResponse
        try {
            localSessionTokenRepository.storeToken(
                serialNumber = serialNumber,
                deviceType = reader.deviceType,
                token = localSessionToken,
            )
            logger.i(
                "Stored local session token for reader",
                "serialNumber" to serialNumber,
            )
        } catch (e: Exception) {
            // Storage failures are logged and swallowed so that persisting the token cannot turn a
            // successful activation into a failure.
            logger.e("encountered exception while persisting; skipping", e)
        }
    }
}
