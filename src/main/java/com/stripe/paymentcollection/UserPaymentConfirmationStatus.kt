/*
 * Tracks the customer's payment confirmation: not requested, requested, application selection
 * requested, changing application, or completed with a confirmed flag.
 */
package com.stripe.paymentcollection

internal sealed class UserPaymentConfirmationStatus {

  data object NotRequested : UserPaymentConfirmationStatus()

  data object Requested : UserPaymentConfirmationStatus()
  data object ApplicationSelectionRequested : UserPaymentConfirmationStatus()

  data object ChangeApplication : UserPaymentConfirmationStatus()

  data class Completed(val confirmed: Boolean) : UserPaymentConfirmationStatus()

}
