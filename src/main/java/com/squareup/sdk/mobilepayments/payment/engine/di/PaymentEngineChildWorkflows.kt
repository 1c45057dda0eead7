package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow

import javax.inject.Inject

/**
 * Provides all of the children to the [PaymentEngine] workflows.
 */
internal class PaymentEngineChildWorkflows @Inject constructor(
  val qrScan: QrScanWorkflow,
  val manualEntry: ManualEntryWorkflow,
  val emvWorkflow: EmvWorkflow,
  val asyncTransactionWorkflow: AsyncTransactionWorkflow,
  val pinOnlyWorkflow: PinOnlyWorkflow,
  val cashWorkflow: CashWorkflow,
)
