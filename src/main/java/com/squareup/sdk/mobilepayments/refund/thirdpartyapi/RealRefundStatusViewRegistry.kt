/*
 * Supplies the refund screens' view registry. The whole ViewRegistry interface, imported here as
 * KeyedEntryStore, is delegated to one registry built from four factories: pin entry, generic
 * payment status, selection and refund prompt.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.PinEntryMarketScreenFactory as pinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.RefundPromptMarketScreenFactory as refundPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import javax.inject.Inject
import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore

class RealRefundStatusViewRegistry @Inject constructor() : RefundStatusViewRegistry,
  KeyedEntryStore by KeyedEntryStore(
      pinEntryMarketScreenFactory,
      genericPaymentStatusMarketScreenFactory,
      selectionMarketScreenFactory,
      refundPromptMarketScreenFactory
  )
