package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import unnamed.CashAppScanResult
import unnamed.MultiQrScanResult
import unnamed.NeighborhoodsCheckedInBuyer
import unnamed.QrScanResult
import unnamed.Unreachable

internal fun QrScanResult.toQrPaymentDetails(): PaymentEngineRendering.QrPaymentDetails? {
  // A checked-in buyer with no cashtag falls back to its transactionId. CashApp details may
  // therefore hold a transaction id instead of a cashtag.
  return when (this) {
    is CashAppScanResult -> PaymentEngineRendering.QrPaymentDetails.CashApp(this.value)

    is MultiQrScanResult -> PaymentEngineRendering.QrPaymentDetails.MultiQrCode(this.value)

    is NeighborhoodsCheckedInBuyer -> PaymentEngineRendering.QrPaymentDetails.CashApp(
        this.cashtag ?: this.transactionId
    )
    else -> {
      // Reached for any other result type, which throws.
      Unreachable.noWhenBranchMatched()
      null
    }
  }
}
