package com.stripe.stripeterminal.external.models

/**
 * TapUseCase defines the specific transaction use case for a tap.
 */
sealed interface TapUseCase {
    /**
     * Use case for paying at a given location.
     *
     * @property locationId The location the payment is made at.
     */
    class Pay(val locationId: String): TapUseCase

    /**
     * Use case for verification.
     */
    class Verify: TapUseCase
}
