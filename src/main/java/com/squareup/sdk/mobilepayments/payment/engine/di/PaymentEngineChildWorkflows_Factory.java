/*
 * Supplies PaymentEngineChildWorkflows by reading one workflow from each of six providers and
 * passing them, in a fixed order, to the PaymentEngineChildWorkflows constructor. create only
 * stores the providers. Nothing is read until get() runs, and each get() reads every provider
 * again, so whether the six workflows are shared or new depends on what those providers return.
 * DaggerPaymentEngineComponent's getChildWorkflows builds the same object directly from newly
 * built workflows rather than through this class.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di;

import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.cash.CashWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflow;
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentEngineChildWorkflows_Factory implements Factory<PaymentEngineChildWorkflows> {
  /**
   * Each provider field supplies one constructor argument. The constructor is private, so
   * instances come only from create.
   */
  private final Provider<QrScanWorkflow> qrScanProvider;

  private final Provider<ManualEntryWorkflow> manualEntryProvider;

  private final Provider<EmvWorkflow> emvWorkflowProvider;

  private final Provider<AsyncTransactionWorkflow> asyncTransactionWorkflowProvider;

  private final Provider<PinOnlyWorkflow> pinOnlyWorkflowProvider;

  private final Provider<CashWorkflow> cashWorkflowProvider;

  private PaymentEngineChildWorkflows_Factory(
      Provider<QrScanWorkflow> qrScanProvider,
      Provider<ManualEntryWorkflow> manualEntryProvider,
      Provider<EmvWorkflow> emvWorkflowProvider,
      Provider<AsyncTransactionWorkflow> asyncTransactionWorkflowProvider,
      Provider<PinOnlyWorkflow> pinOnlyWorkflowProvider,
      Provider<CashWorkflow> cashWorkflowProvider) {
    this.qrScanProvider = qrScanProvider;
    this.manualEntryProvider = manualEntryProvider;
    this.emvWorkflowProvider = emvWorkflowProvider;
    this.asyncTransactionWorkflowProvider = asyncTransactionWorkflowProvider;
    this.pinOnlyWorkflowProvider = pinOnlyWorkflowProvider;
    this.cashWorkflowProvider = cashWorkflowProvider;
  }

  @Override
  public PaymentEngineChildWorkflows get() {
    // Java evaluates arguments left to right, so the providers are read from QR scan to cash. If
    // one throws, the ones after it are not read and no PaymentEngineChildWorkflows is built.
    return newInstance(
        qrScanProvider.get(),
        manualEntryProvider.get(),
        emvWorkflowProvider.get(),
        asyncTransactionWorkflowProvider.get(),
        pinOnlyWorkflowProvider.get(),
        cashWorkflowProvider.get());
  }

  public static PaymentEngineChildWorkflows_Factory create(
      Provider<QrScanWorkflow> qrScanProvider,
      Provider<ManualEntryWorkflow> manualEntryProvider,
      Provider<EmvWorkflow> emvWorkflowProvider,
      Provider<AsyncTransactionWorkflow> asyncTransactionWorkflowProvider,
      Provider<PinOnlyWorkflow> pinOnlyWorkflowProvider,
      Provider<CashWorkflow> cashWorkflowProvider) {
    return new PaymentEngineChildWorkflows_Factory(
        qrScanProvider,
        manualEntryProvider,
        emvWorkflowProvider,
        asyncTransactionWorkflowProvider,
        pinOnlyWorkflowProvider,
        cashWorkflowProvider);
  }

  /**
   * Code that already holds the six workflows can call this to build the result without providers.
   * The parameter order is the constructor's own.
   */
  public static PaymentEngineChildWorkflows newInstance(QrScanWorkflow qrScan, ManualEntryWorkflow manualEntry, EmvWorkflow emvWorkflow, AsyncTransactionWorkflow asyncTransactionWorkflow, PinOnlyWorkflow pinOnlyWorkflow, CashWorkflow cashWorkflow) {
    return new PaymentEngineChildWorkflows(qrScan, manualEntry, emvWorkflow, asyncTransactionWorkflow, pinOnlyWorkflow, cashWorkflow);
  }
}
