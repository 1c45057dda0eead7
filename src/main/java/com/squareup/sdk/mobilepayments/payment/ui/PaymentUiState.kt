/*
 * Holds the engine properties plus two flags saying whether the language selector or consent
 * modals should show.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties

internal data class PaymentUiState(
  val engineProps: PaymentEngineProperties,
  val shouldShowBuyerLanguageSelectorModal: Boolean,
  val shouldShowConsentRequestModal: Boolean
)
