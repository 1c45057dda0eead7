package com.stripe.hardware.paymentcollection

/** The state of dual-card selection. */
sealed interface CardChoiceSelectionStatus {
  /**
   * Card choice selection is not eligible for this payment context, meaning card selection
   * indicators should not be shown and the card can be tapped for payment.
   */
  data object NotEligible : CardChoiceSelectionStatus

  /**
   * Waiting for an application selection request. No user action has been requested yet.
   */
  data object NotRequested : CardChoiceSelectionStatus

  /** An application selection from the user has been requested. */
  data object Requested : CardChoiceSelectionStatus

  /** The user should select an application on the reader. */
  data object SelectApplication : CardChoiceSelectionStatus

  /** The user should present their card. */
  data object PresentCard : CardChoiceSelectionStatus

  /** An application has been selected. This is terminal for the selection prompt flow. */
  data class Selected(val application: String) : CardChoiceSelectionStatus

  /** The dual-card selection UI has been dismissed. */
  data object Reset : CardChoiceSelectionStatus
}
