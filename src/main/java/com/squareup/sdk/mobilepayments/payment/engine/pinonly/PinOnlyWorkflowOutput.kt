/*
 * Models the outcomes of PIN-only collection: Success with encrypted PIN bytes, or Failure as an
 * Error reason or Cancelled.
 */
package com.squareup.sdk.mobilepayments.payment.engine.pinonly

/**
 * Represents the possible outcomes of PinOnlyWorkflow.
 */
internal sealed class PinOnlyWorkflowOutput {

    data class Success(
        val encryptedPinData: ByteArray
    ) : PinOnlyWorkflowOutput() {
        /**
         * Data class equality would compare ByteArray references, so equals and hashCode use array
         * contents instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false
            return encryptedPinData.contentEquals(other.encryptedPinData)
        }

        override fun hashCode(): Int = encryptedPinData.contentHashCode()
    }

    sealed class Failure : PinOnlyWorkflowOutput() {
        data class Error(val reason: String) : Failure()
        data object Cancelled : Failure()
    }
}
