package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.crpcclient.CrpcResponse
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * The cause given to a reader's application error when the reader refused the offline connection token it was
 * activated with (its message names that token).
 */
internal class ActivateReaderInvalidOfflineConnectionTokenException(message: String?) : Exception(message) {
    companion object {
        fun addInvalidOfflineConnectionTokenExceptionCauseIfNeeded(
            exception: TerminalException,
            response: CrpcResponse.ApplicationError<*>,
        ): TerminalException {
            val message = response.message
            if (message == null || !message.contains("offline connection token", ignoreCase = true)) return exception
            return TerminalException(
                exception.errorCode,
                exception.errorMessage,
                ActivateReaderInvalidOfflineConnectionTokenException(message),
                exception.apiError,
            )
        }
    }
}
