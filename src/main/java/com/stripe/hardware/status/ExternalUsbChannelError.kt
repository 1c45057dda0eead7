/*
 * Sealed hierarchy of USB-channel errors, each a ReaderException carrying its message, so a `when`
 * over it can be exhaustive; only DataError and TimeoutError also record the phase in which they
 * arose.
 */
package com.stripe.hardware.status

sealed class ExternalUsbChannelError(override val message: String) : ReaderException(message) {
    data class InvalidCompletionBlock(override val message: String) :
        ExternalUsbChannelError(message)
    data class InvalidPacketSize(override val message: String) : ExternalUsbChannelError(message)
    data class DataError(
        val phase: ExternalUsbChannelErrorPhase,
        override val message: String
    ) : ExternalUsbChannelError(message)
    data class UnknownError(override val message: String) : ExternalUsbChannelError(message)
    data class TimeoutError(
        val phase: ExternalUsbChannelErrorPhase,
        override val message: String
    ) : ExternalUsbChannelError(message)
}
