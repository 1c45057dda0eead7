/*
 * Decides whether a payment of a given amount may be taken offline. It compares the amount with
 * limits from OfflineFeatures and with the amount already stored for the current location in
 * OfflineStorage. Each successful storage read is logged to analytics with the amount and both
 * limits before they are checked. A failed read returns Ineligible with
 * TotalStoredAmountOfflineUnknown and logs nothing.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentAppLogEvent.OfflinePaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Eligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Ineligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import javax.inject.Inject

/**
 * Determines the [PaymentEligibility] of a payment for offline capture.
 */
internal class RealOfflinePaymentEligibilityChecker
@Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val offlineFeatures: OfflineFeatures,
  private val analytics: MobilePaymentsSdkAnalytics
) : OfflinePaymentEligibilityChecker {
  // The per-transaction limit is checked before the stored-total limit, so an amount that breaks
  // both reports TransactionAmountOfflineLimitExceeded. Both comparisons are strict, so an amount
  // that exactly reaches a limit is still Eligible.
  override fun isEligible(offlineTransactionAmount: Long): PaymentEligibility =
    when (val totalStoredAmount = offlineStorage.getCurrentLocationStoredAmount()) {
      is StorageError -> Ineligible(TotalStoredAmountOfflineUnknown)
      is StorageSuccess -> {
        val totalStoredAmountValue = totalStoredAmount.parameters.amount
        val maxTransactionAmountLimit = offlineFeatures.paymentAmountLimit
        val maxTotalStoredAmountLimit = offlineFeatures.totalStoredAmountLimit
        analytics.logEvent(
          OfflinePaymentEligibility(
            paymentAmount = offlineTransactionAmount,
            transactionPaymentAmountLimit = maxTransactionAmountLimit,
            totalStoredPaymentAmount = totalStoredAmountValue,
            totalStoredPaymentAmountLimit = maxTotalStoredAmountLimit
          )
        )

        when {
          offlineTransactionAmount > maxTransactionAmountLimit ->
            Ineligible(TransactionAmountOfflineLimitExceeded)
          // Example: take a per-transaction limit of 5000, a total limit of 20000 and 18000
          // already stored. A 3000 payment passes the first check, but 3000 + 18000 = 21000 is
          // greater than 20000, so the result is TotalStoredAmountOfflineLimitExceeded.
          offlineTransactionAmount + totalStoredAmountValue > maxTotalStoredAmountLimit ->
            Ineligible(TotalStoredAmountOfflineLimitExceeded)
          else -> Eligible
        }
      }
    }
}
