/*
 * Runs a QR push payment: it renders the child QrCodeWorkflow until a buyer scans, then calls the
 * payment service and turns the result into an output for the parent. State moves from
 * WaitingForQrScan to CreatingPayment when the child reports a buyer, or starts in CreatingPayment
 * when props already hold one. While in CreatingPayment, every render keeps a keyed create-payment
 * worker running and shows a processing screen. The loading, QR and retry screens offer a cancel
 * handler that emits Canceled, and display and scan are logged as QrScanLogEvent values.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import unnamed.CashAppScanResult
import unnamed.NeighborhoodsCheckedInBuyer
import unnamed.QrScanResult
import unnamed.Unreachable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.QrPaymentData
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanState
import com.squareup.sdk.mobilepayments.shared.toCommonMoney
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import unnamed.ActiveView
import unnamed.AuthorizationSuccess
import unnamed.BuyerFound
import unnamed.EmptyView
import unnamed.ErrorWithRetry
import unnamed.NamedParcelable
import unnamed.QrCodeRendering
import unnamed.RenderProps
import unnamed.WalletCheckedInBuyer
import com.squareup.workflow1.Snapshot

/**
 * Maps a scan result to the buyer details shown while processing: Neighborhoods buyers show as
 * CashApp using their cashtag, or their transaction id when the cashtag is null.
 */
internal fun QrScanResult.toQrPaymentDetails(): PaymentEngineRendering.QrPaymentDetails? {
  return when (this) {
    is CashAppScanResult -> PaymentEngineRendering.QrPaymentDetails.CashApp(this.cashTag)

    is WalletCheckedInBuyer -> PaymentEngineRendering.QrPaymentDetails.MultiQrCode(this.digitalWallet)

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

internal class QrScanWorkflow @Inject constructor(
  private val paymentServiceClient: PaymentServiceClient,
  private val qrCodeWorkflow: QrCodeWorkflow,
  private val analytics: MobilePaymentsSdkAnalytics,
) : StatefulWorkflow<
  QrScanProps,
  QrScanState,
  QrScanOutput,
  PaymentEngineRendering>() {
  /**
   * No state is saved, so a restored workflow starts over from initialState with the current
   * props.
   */
  override fun snapshotState(state: QrScanState): Snapshot? = null

  /**
   * The handler only emits Canceled and leaves state alone.
   */
  private fun cancelHandler(renderContext: RenderContext<QrScanProps, QrScanState, QrScanOutput>): () -> Unit {
    return renderContext.eventHandler(name = "Cancel QrScanWorkflow") {
      setOutput(QrScanOutput.Canceled)
    }
  }

  private fun createPaymentCallRequest(
    renderContext: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    props: QrScanProps,
    buyer: QrScanResult,
  ) {
    // The flow emits one value, the createPayment result; the call runs in the worker's coroutine,
    // not during render.
    val createPaymentWorker =
      flow {
        emit(
          paymentServiceClient.createPayment(
            props.createPaymentParameters(buyer.toQrPaymentData()),
            props.additionalAuthRequestDetails,
          ),
        )
      }.asWorker()

    // The fixed key keeps the same worker running across renders of CreatingPayment, so the
    // payment request starts once, not once per render.
    renderContext.runningWorker(
      worker = createPaymentWorker,
      key = CREATE_PAYMENT_WORKER_KEY,
    ) { result: CreatePaymentResult ->
      action(name = "QrScanWorkflow: handle create payment result") {
        // A failure is passed on whole; a success passes on only its authResponse. State is not
        // changed in either case.
        when (result) {
          is CreatePaymentResult.PaymentFailure -> setOutput(QrScanOutput.PaymentFailure(result))
          is CreatePaymentResult.SuccessfulPayment -> setOutput(QrScanOutput.Success(result.authResponse))
        }
      }
    }
  }

  /**
   * Starts or keeps the payment call for the stored buyer; unlike the other screens, this
   * processing screen has no cancel handler.
   */
  private fun processPayment(
    renderContext: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    renderProps: QrScanProps,
    renderState: QrScanState.CreatingPayment,
  ): PaymentEngineRendering {
    createPaymentCallRequest(renderContext, renderProps, renderState.buyer)

    return PaymentEngineRendering.Processing(
      PaymentEngineRendering.Processing.ProcessingReason.ProcessingQrCodePayment(renderState.buyer.toQrPaymentDetails()),
    )
  }

  private fun runQrCodeWorkflow(
    renderContext: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
    renderProps: QrScanProps,
  ): PaymentEngineRendering {
    // The child shows the QR code for the payment type and the amount converted with
    // toCommonMoney; its output carries the scanned buyer and the time elapsed before the scan.
    val qrCodeRendering = renderContext.renderChild(
      child = qrCodeWorkflow,
      props = RenderProps(
        renderProps.type,
        renderProps.amount.toCommonMoney(),
      ),
      key = "",
      handler = { output ->
        analytics.logEvent(
          QrScanLogEvent.QrScannedEvent(
            timeUntilScan = output.elapsedTime.toMillis(),
            transactionId = output.buyer.transactionId(),
          ),
        )

        action(name = "QrScanWorkflow: handle QR output") {
          // The scan is logged when the handler runs; this state change then makes the next render
          // start the payment for that buyer.
          this.state = QrScanState.CreatingPayment(
            output.buyer,
          )
        }
      },
    )

    return when (qrCodeRendering) {
      EmptyView -> {
        PaymentEngineRendering.Processing(
          PaymentEngineRendering.Processing.ProcessingReason.LoadingRemotePayment(renderProps.type),
          cancelHandler(renderContext),
        )
      }
      is ActiveView -> {
        // The keyed side effect runs once while ActiveView keeps being rendered, so the display is
        // logged once, not on each render; the QR token is logged as the transaction id.
        renderContext.runningSideEffect(
          key = QR_DISPLAYED_SIDE_EFFECT_KEY,
        ) {
          analytics.logEvent(
            QrScanLogEvent.QrDisplayedEvent(
              type = renderProps.type.name,
              transactionId = qrCodeRendering.qrToken,
            ),
          )
        }
        PaymentEngineRendering.QrDisplay(
          buyerUrl = qrCodeRendering.buyerUrl,
          supportedPaymentMethods = qrCodeRendering.supportedPaymentMethods,
          cancelHandler = cancelHandler(renderContext),
        )
      }
      is ErrorWithRetry -> PaymentEngineRendering.RetryableError(
        RetryableErrorReason.RetryableReaderErrorReason.QrScanRetryableErrorReason(
          qrCodeRendering.error,
        ),
        cancelHandler(renderContext),
        qrCodeRendering.onRetry,
      )
    }
  }

  /**
   * Builds the data for createPaymentParameters: Cash App and wallet results go unencoded with a
   * transaction id or QR token and a wallet, while Neighborhoods buyers go pre-encoded by source
   * id.
   */
  private fun QrScanResult.toQrPaymentData() =
    when (this) {
      is CashAppScanResult -> QrPaymentData.Unencoded(
        transactionId = transactionId,
        digitalWallet = DigitalWallet.CashApp,
      )
      is WalletCheckedInBuyer -> QrPaymentData.Unencoded(qrToken, digitalWallet)
      is NeighborhoodsCheckedInBuyer -> QrPaymentData.PreEncoded(sourceId)
    }

  /** The push payment transaction the buyer paid, which the scanned event logs. */
  private fun QrScanResult.transactionId() =
    when (this) {
      is CashAppScanResult -> transactionId
      is WalletCheckedInBuyer -> qrToken
      is NeighborhoodsCheckedInBuyer -> transactionId
    }

  /**
   * Read only when the workflow starts; a buyer that appears in later props does not change the
   * state.
   */
  override fun initialState(
    props: QrScanProps,
    snapshot: Snapshot?,
  ): QrScanState {
    return if (props.buyer != null) {
      QrScanState.CreatingPayment(props.buyer)
    } else {
      QrScanState.WaitingForQrScan
    }
  }

  override fun render(
    renderProps: QrScanProps,
    renderState: QrScanState,
    renderContext: RenderContext<QrScanProps, QrScanState, QrScanOutput>,
  ): PaymentEngineRendering =
    when (renderState) {
      QrScanState.WaitingForQrScan -> runQrCodeWorkflow(renderContext, renderProps)
      is QrScanState.CreatingPayment -> {
        processPayment(renderContext, renderProps, renderState)
      }
    }

  /**
   * The caller builds the request from the QR payment data through createPaymentParameters;
   * additionalAuthRequestDetails goes to createPayment as is.
   */
  data class QrScanProps(
    val amount: Money,
    val type: NamedParcelable,
    val createPaymentParameters: (QrPaymentData) -> CreatePaymentParameters,
    val buyer: QrScanResult? = null,
    val additionalAuthRequestDetails: Any?,
  )

  sealed class QrScanState {
    data object WaitingForQrScan : QrScanState()

    data class CreatingPayment(val buyer: QrScanResult) : QrScanState()
  }

  sealed class QrScanOutput {
    data class Success(val authResponse: AuthorizationSuccess) : QrScanOutput()
    data object Canceled : QrScanOutput()
    data class PaymentFailure(val failure: CreatePaymentResult.PaymentFailure) : QrScanOutput()
  }

  companion object {
    const val QR_DISPLAYED_SIDE_EFFECT_KEY = "qr-displayed"
    const val CREATE_PAYMENT_WORKER_KEY = "create-payment"
  }
}
