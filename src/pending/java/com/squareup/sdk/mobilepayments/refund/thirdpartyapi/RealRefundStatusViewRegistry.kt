package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.pinEntryMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.refundPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.selectionMarketScreenFactory
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import javax.inject.Inject
import unnamed.KeyedEntryStore
import unnamed.ViewUtils

/**
 * Lookups delegate to a store built from exactly these four market screen factories. Screens of
 * other types have no factory here.
 */
class RealRefundStatusViewRegistry @Inject constructor() : RefundStatusViewRegistry,
  KeyedEntryStore by ViewUtils.constructFromVararg(
      pinEntryMarketScreenFactory,
      genericPaymentStatusMarketScreenFactory,
      selectionMarketScreenFactory,
      refundPromptMarketScreenFactory
  )
