/*
 * Drives the QR push-payment screen as a state machine. Idle fetches a QR code, showing displays
 * it while looking for a buyer and tracking expiries, and an error offers a retry. Fetch results
 * move idle to showing or append a refreshed code's transaction. Expiries drop transactions until
 * none remain, and a found buyer is reported as output with the time since the code arrived.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.time.RealCurrentTime
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import org.threeten.bp.Duration
import unnamed.ActiveView
import unnamed.BuyerFailure
import unnamed.BuyerFinder
import unnamed.BuyerFound
import unnamed.BuyerSuccess
import unnamed.CurrentTime
import unnamed.Deferred2
import unnamed.EmptyView
import unnamed.ErrorWithRetry
import unnamed.ExpirationDeps
import unnamed.PushPaymentServiceRequestFactory
import unnamed.QrCodeRendering
import unnamed.QrIdleState as IdleState
import unnamed.QrCodeErrorResult
import unnamed.QrCodeFailure
import unnamed.QrCodeSuccess
import unnamed.QrState
import unnamed.ReaderConfigHolder
import unnamed.RelayHolder3
import unnamed.RenderProps
import unnamed.ShowingState
import unnamed.StartTrigger
import unnamed.Trigger
import com.squareup.workflow1.Snapshot

internal class RealQrCodeWorkflow(
  private val configHolder: ReaderConfigHolder,
  private val buyerFinder: BuyerFinder,
  private val expirationDeps: ExpirationDeps,
  private val currentTime: CurrentTime
) : StatefulWorkflow<RenderProps, QrState, BuyerFound, QrCodeRendering>(), QrCodeWorkflow {

  override fun initialState(
    props: RenderProps,
    snapshot: Snapshot?
  ): QrState = IdleState

  override fun render(
    renderProps: RenderProps,
    renderState: QrState,
    context: RenderContext<RenderProps, QrState, BuyerFound>
  ): QrCodeRendering = when (renderState) {
    // Idle renders nothing yet and starts the first fetch, whose result replaces this state.
    IdleState -> {
      fetchQrCode(context, renderProps, StartTrigger)
      EmptyView
    }
    is ShowingState -> {
      val transactions = renderState.transactions
      val qrCodeData = renderState.qrCodeData

      // When a refresh time is set, a second fetch is scheduled through Deferred2, and its result
      // swaps the shown code and appends its transaction.
      qrCodeData.refreshAt?.let { fetchQrCode(context, renderProps, Deferred2(it)) }

      val receivedAt = qrCodeData.receivedAt
      // Dependencies are pulled from the providers on every render, but the worker restarts only
      // when the transaction list changes, so a refresh that appends a transaction starts a new
      // lookup over all transactions.
      val findBuyer = buyerFinder.providers.run {
        FindBuyerWorker(
            transactions, firstProvider.get() as PushPaymentServiceRequestFactory,
            secondProvider.get() as CurrentTime, thirdProvider.get() as RelayHolder3
        )
      }
      // Success is reported as output with the elapsed time since the code arrived: received at t
      // and found at t plus 7 seconds gives 7 seconds. Failure moves to the error state.
      context.runningWorker(findBuyer) { buyerResult ->
        action("RealQrCodeWorkflow.kt:109") {
          when (buyerResult) {
            is BuyerSuccess -> setOutput(
                BuyerFound(
                    buyerResult.buyer,
                    Duration.between(receivedAt, (currentTime as RealCurrentTime).now())
                )
            )
            is BuyerFailure -> state = QrCodeErrorResult(buyerResult.error)
          }
        }
      }

      val manageExpiry =
          ManageExpirationWorker(transactions, expirationDeps.providers.provider.get() as CurrentTime)
      context.runningWorker(manageExpiry) { expiredTransaction ->
        action("RealQrCodeWorkflow.kt:127") {
          // The check skips an expiry that arrives after the state has left showing. With
          // transactions [A, B], A expiring leaves [B] and keeps the current code, and B then
          // expiring leaves none and yields TimedOut.
          if (state is ShowingState) {
            val remaining = (state as ShowingState).transactions - expiredTransaction.transaction
            state = if (remaining.isEmpty()) {
              QrCodeErrorResult(QrCodeError.TimedOut)
            } else {
              ShowingState((state as ShowingState).qrCodeData, remaining)
            }
          }
        }
      }

      // The token shown is the string form of the current code's transaction id.
      ActiveView(
          buyerUrl = qrCodeData.buyerUrl,
          supportedPaymentMethods = qrCodeData.supportedPaymentMethods,
          qrToken = qrCodeData.transactionId.toString()
      )
    }
    is QrCodeErrorResult -> {
      // Retry returns to idle, whose next render starts a fresh fetch with StartTrigger.
      val retryHandler = context.eventHandler("RealQrCodeWorkflow retry handler") {
        state = IdleState
      }
      ErrorWithRetry(renderState.error, retryHandler)
    }
    else -> throw NoWhenBranchMatchedException()
  }

  /**
   * No snapshot is written, so a restored workflow starts idle and fetches a new code.
   */
  override fun snapshotState(state: QrState): Snapshot? = null

  /**
   * Builds a fetch worker from the configured providers and maps its result onto state. Failure
   * becomes an error, a first success starts showing with one transaction, and a refresh replaces
   * the code data while keeping earlier transactions so they can still be matched or expire.
   */
  private fun fetchQrCode(
    context: RenderContext<RenderProps, QrState, BuyerFound>,
    renderProps: RenderProps,
    trigger: Trigger
  ) {
    val config = configHolder.config
    val fetchQrWorker =
      FetchQrCodeWorker(
          renderProps.paymentType,
          renderProps.amount,
          trigger,
          config.first.get() as PushPaymentServiceRequestFactory,
          config.second.get() as PushPaymentTypePropertiesFactory,
          config.third.get() as RealCurrentTime
      )
    context.runningWorker(fetchQrWorker) { result ->
      action("RealQrCodeWorkflow.kt:88") {
        state = when (result) {
          is QrCodeFailure -> QrCodeErrorResult(result.error)
          is QrCodeSuccess -> when (val currentState = state) {
            // first QR code load
            IdleState -> ShowingState(
                result.qrCodeData,
                listOf(result.transaction)
            )
            // QR code refresh - add returned transaction to list of [transactions]
            is ShowingState -> ShowingState(
                result.qrCodeData,
                currentState.transactions + result.transaction
            )
            // Shouldn't happen, but if it does then don't update the state
            is QrCodeErrorResult -> state
            else -> throw NoWhenBranchMatchedException()
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
  }
}
