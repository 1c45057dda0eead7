/*
 * Declares a closed set of emoney payment-processing events, so a when over them can be exhaustive
 * without an else branch.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

internal sealed class EmoneyPaymentProcessingEvent {

  data object ReaderReadyEvent : EmoneyPaymentProcessingEvent()
  data object CardTappedEvent : EmoneyPaymentProcessingEvent()
  /**
   * Sole event that carries a payload.
   */
  data class ErrorEvent(val errorTitle: String) : EmoneyPaymentProcessingEvent()
  data object CancelEvent : EmoneyPaymentProcessingEvent()
  data object TmnPaymentCompleteEvent : EmoneyPaymentProcessingEvent()
  data object ScreenCompleteEvent : EmoneyPaymentProcessingEvent()
}
