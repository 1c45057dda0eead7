@file:JvmName("CardChoiceSelectionStatusKt")

package com.stripe.hardware.paymentcollection

/** Whether an application selection can be made from the current status. */
fun CardChoiceSelectionStatus.canSelectApplication(): Boolean =
  this == CardChoiceSelectionStatus.NotRequested

/** Whether card choice selection is enabled for this payment context. */
fun CardChoiceSelectionStatus.isCardChoiceSelectionEnabled(): Boolean =
  this != CardChoiceSelectionStatus.NotEligible

/**
 * Resolves what [CardChoiceSelectionStatus] should be emitted next, given the current status and a
 * candidate [nextStatus]. This enforces these rules:
 * - If card choice selection is not enabled, the current status is kept.
 * - From [CardChoiceSelectionStatus.NotRequested], only a transition to
 *   [CardChoiceSelectionStatus.Requested] is allowed.
 * - Once in the terminal [CardChoiceSelectionStatus.Selected] state, any other transition is
 *   ignored.
 */
internal fun CardChoiceSelectionStatus.resolveNextStatus(
  nextStatus: CardChoiceSelectionStatus
): CardChoiceSelectionStatus {
  // Keep the current status while selection is disabled, or until a selection is requested.
  if (!isCardChoiceSelectionEnabled() ||
    this == CardChoiceSelectionStatus.NotRequested &&
      nextStatus != CardChoiceSelectionStatus.Requested) {
    // Example: NotRequested with candidate PresentCard stays NotRequested, and NotEligible ignores
    // every candidate.
    return this
  }

  // If the current state is terminal `Selected`, ignore any other state transitions so that
  // post-selection reader messages cannot knock the UI back out of the terminal state.
  if (this is CardChoiceSelectionStatus.Selected) return this

  // Any candidate is accepted here, including NotEligible, after which this function and reset
  // keep NotEligible.
  return nextStatus
}

/**
 * Resets back to the [CardChoiceSelectionStatus.NotRequested] state. [reset] is a no-op when card
 * choice selection is not enabled.
 */
internal fun CardChoiceSelectionStatus.reset(): CardChoiceSelectionStatus =
  if (isCardChoiceSelectionEnabled()) {
    // This also leaves the terminal Selected, which resolveNextStatus never does; the result is
    // NotRequested, not Reset.
    CardChoiceSelectionStatus.NotRequested
  } else {
    // NotEligible is the only disabled status, so it stays NotEligible.
    this
  }
