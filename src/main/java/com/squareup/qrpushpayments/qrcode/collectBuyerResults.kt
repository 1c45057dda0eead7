/*
 * Polls the push payment status for each id in the worker's buyerIds and sends one BuyerResult per
 * answered id into the producer channel. A success response becomes a Cash App scan result or a
 * wallet check-in, and an incomplete one becomes an UnexpectedResponse failure.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.clientnotifier.service.EntryMethod
import kotlinx.coroutines.channels.ProducerScope
import unnamed.BuyerFailure
import unnamed.BuyerResult
import unnamed.BuyerSuccess
import unnamed.CashAppScanResult
import unnamed.FailureNotification
import unnamed.PushPaymentStatusRequestBuilder
import unnamed.ServerError
import unnamed.SuccessNotification
import unnamed.WalletCheckedInBuyer
import unnamed.toDigitalWallet
import unnamed.toQrCodeError

internal suspend fun ProducerScope<BuyerResult>.collectBuyerResults(
  worker: FindBuyerWorker
) {
  // Ids are handled in list order with one request each, so results are sent in the same order as
  // buyerIds.
  for (transaction in worker.buyerIds) {
    val paymentId = transaction.id.toString()
    val request = PushPaymentStatusRequestBuilder().apply {
      payment_id = paymentId
    }.build()

    val result = worker.repository.service.getPushPaymentStatus(request).awaitSuccessOrFailure()
    when (result) {
      is SuccessNotification -> {
        val response = result.response
        val cashAppAuth = response.cash_app_authorization
        // Cash App authorization takes priority: when it is present, the wallet fields of the
        // response are ignored, even if the authorization itself is incomplete.
        val qrScanResult = if (cashAppAuth != null) {
          val transactionId = cashAppAuth.transaction_id
          val authCode = cashAppAuth.auth_code
          val cashTag = cashAppAuth.cash_tag

          // All three fields are required; missing any one of them yields null, which is later
          // sent as UnexpectedResponse.
          if (transactionId != null && authCode != null && cashTag != null) {
            CashAppScanResult(
                cashTag,
                transactionId,
                authCode,
                EntryMethod.QR_CODE
            )
          } else {
            null
          }
        } else {
          val responseTransactionId = response.transaction_id
          val responseWalletPaymentMethod = response.wallet_payment_method
          val walletPaymentMethod = when {
            responseTransactionId != null && responseWalletPaymentMethod != null -> {
              // valueOf expects an exact constant name; a string with no matching
              // WalletPaymentMethod constant throws rather than returning null.
              WalletPaymentMethod.valueOf(responseWalletPaymentMethod).toDigitalWallet()
            }

            else -> null
          }
          // A null here also covers a response that lacks the transaction id or the wallet method.
          if (responseTransactionId != null && walletPaymentMethod != null) {
            WalletCheckedInBuyer(responseTransactionId, walletPaymentMethod)
          } else {
            null
          }
        }
        send(
            when (qrScanResult) {
              null -> BuyerFailure(QrCodeError.UnexpectedResponse)
              else -> BuyerSuccess(qrScanResult)
            }
        )
      }
      is FailureNotification -> {
        // Only server errors are reported; any other failure sends nothing for this id.
        when (val error = result.result) {
          is ServerError -> send(BuyerFailure(error.toQrCodeError()))
          else -> Unit
        }
      }
    }
  }
}
