/*
 * Tracks a donation as Pending or as an end state; endState returns an end state unchanged and
 * maps Pending to Ineligible.
 */
package com.stripe.paymentcollection.donation

sealed class DonationState {
    sealed class IntermediateState : DonationState()

    sealed class EndState : DonationState()

    // Intermediate States

    data object Pending : IntermediateState()

    // EndState

    data object Ineligible : EndState()

    data class Completed(
        val result: DonationResult,
    ) : EndState()

    // Helpers

    val endState: EndState
        get() = (this as? EndState) ?: Ineligible
}
