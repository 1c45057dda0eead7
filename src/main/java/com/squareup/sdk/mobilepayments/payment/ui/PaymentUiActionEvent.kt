/*
 * Analytics events for payment UI actions; each subclass passes a fixed name to the base event,
 * and BuyerLocaleSelected adds the chosen locale.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

public sealed class PaymentUiActionEvent private constructor(
  value: String,
) : MobilePaymentsSdkEs1Event(value) {
  public data class BuyerLocaleSelected(
    val newLocale: String
  ) : PaymentUiActionEvent(BUYER_LOCALE_SELECTED)

  public companion object {
    private const val BUYER_LOCALE_SELECTED: String = "Buyer locale selected"
  }
}
