package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * A [Lazy] that holds the [Reader] found during discovery and hands it to the connect step of
 * [TerminalOperationFactory.easyConnectOperation].
 */
internal class EasyConnectLazyReader : Lazy<Reader> {
    // Set once by setValue.
    private var cached: Reader? = null

    /**
     * Retrieve the held reader, only after it's been initialized by [setValue].
     */
    override val value: Reader
        get() = cached ?: throw TerminalException(
            errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            errorMessage = "Reader not discovered yet",
            cause = IllegalStateException("Reader not yet discovered"),
        )

    /**
     * Lets callers check for a discovered reader before reading value, which throws while empty.
     */
    override fun isInitialized(): Boolean {
        return cached != null
    }

    /**
     * Initialize the internal [Reader].
     *
     * @throws TerminalException
     *   If the held reader has already been initialized.
     */
    @Throws(TerminalException::class)
    fun setValue(reader: Reader) {
        // The reader can be set only once. A second discovered reader is rejected with an
        // exception, so the reader handed to the connect step is never replaced.
        if (isInitialized()) {
            throw TerminalException(
                errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                errorMessage = "Reader has already been discovered",
                cause = IllegalStateException("Reader has already been discovered"),
            )
        }
        cached = reader
    }
}
