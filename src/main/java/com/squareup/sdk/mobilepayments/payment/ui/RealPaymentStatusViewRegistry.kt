/*
 * Supplies the payment status screens' view registry by building a KeyedEntryStore from seven
 * Market UI screen factories and delegating every registry call to it through Kotlin class
 * delegation.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.marketui.composable.payments.buyerLanguageSelectorScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.cashEntryScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.manualCardEntryScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.paymentPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.PinEntryMarketScreenFactory as pinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory

import javax.inject.Inject

import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore

/**
 * The constructor takes no arguments, so Dagger can create it directly; the delegate store is
 * built each time an instance is constructed, and a new screen becomes available only once its
 * factory is added to this list.
 */
internal class RealPaymentStatusViewRegistry @Inject constructor() :
  PaymentStatusViewRegistry,
  KeyedEntryStore by KeyedEntryStore(
      genericPaymentStatusMarketScreenFactory,
      paymentPromptMarketScreenFactory,
      selectionMarketScreenFactory,
      manualCardEntryScreenFactory,
      pinEntryMarketScreenFactory,
      buyerLanguageSelectorScreenFactory,
      cashEntryScreenFactory
  )
