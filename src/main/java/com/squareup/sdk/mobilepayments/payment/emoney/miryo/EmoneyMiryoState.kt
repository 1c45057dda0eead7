/*
 * States of the flow, from waiting for a tap through checking to unresolved.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

sealed class EmoneyMiryoState {
  data object WaitingForTap : EmoneyMiryoState()
  data object CheckingBalance : EmoneyMiryoState()
  data object CheckingResult : EmoneyMiryoState()
  data class Unresolved(val isFirstMiryo: Boolean) : EmoneyMiryoState()
}
