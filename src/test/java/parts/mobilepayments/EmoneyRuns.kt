package parts.mobilepayments

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import java.util.Locale
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.squareup.cdx.tmn.TmnInteractionRunner
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.RealEmoneyWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import java.lang.reflect.Proxy
import parts.cdx.TmnTestReader
import parts.cdx.TmnTestReaders
import parts.cdx.tmnPaymentWorkflow
import squareapi.ConnectPaymentsApi
import squareapi.FelicaProxyServer
import unnamed.AnalyticsContext
import unnamed.CardreaderPayments
import unnamed.ExclusionRectsModifier
import unnamed.InteractionReadiness
import unnamed.PointerSupport
import unnamed.ReaderReady
import unnamed.ReaderSelection
import unnamed.RealDanglingMiryo
import unnamed.ServiceStub
import unnamed.SimplePaymentService
import unnamed.TmnPaymentRequest

/** Runs an e-money [workflow] on [props] under the workflow runtime: its screens and outputs go to [steps] (10 s at most). */
internal fun <P, O> runEmoney(
  workflow: Workflow<P, O, PaymentEngineRendering>,
  props: P,
  steps: suspend (StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>, Channel<O>) -> Unit,
) = runBlocking {
  val outputs = Channel<O>(Channel.UNLIMITED)
  val scope = CoroutineScope(coroutineContext + Job())
  val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.send(it) }
  try {
    withTimeout(10_000) { steps(renderings, outputs) }
  } finally {
    scope.cancel()
  }
}

/** The first screen of type [T]. */
internal suspend inline fun <reified T : PaymentEngineRendering> StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>.await(): T =
  first { it.rendering is T }.rendering as T

/** A Japanese payment of [amount] that the engine starts at its e-money request ([continuation]). */
internal fun emoneyProps(amount: Money, continuation: PaymentContinuation.EmoneyContinuation) = CreatePaymentProperties(
  InternalPaymentParameters(amount),
  PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
  Locale.JAPAN,
  firstPartyParameters = FirstPartyParameters(continuation, additionalAuthRequestDetails = Unit),
  location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
)

/**
 * The engine's e-money workflow on [reader], a FeliCa reader ready for a TMN tap whose transactions go through the TMN
 * server stand-in [felica] (run under [scope]); its payment proposals and payments on the Connect stand-in [api].
 */
internal fun tmnEmoney(api: ConnectPaymentsApi, felica: FelicaProxyServer, reader: TmnTestReader, scope: CoroutineScope, connected: Boolean = true, ready: Boolean = true): EmoneyWorkflow {
  val readers = TmnTestReaders(reader).apply { if (!connected) list.value = emptyList() }
  val runner = TmnInteractionRunner(
    readers, MutableStateFlow(if (ready) InteractionReadiness.DEFAULT.copy(tmnTapReady = ReaderReady) else InteractionReadiness.DEFAULT),
    ReaderActivityLogger(AnalyticsContext(null, null, null), ExclusionRectsModifier(0), PointerSupport()), scope,
  ) { tmnPaymentWorkflow(felica, readers, it) }
  val payments = Proxy.newProxyInstance(CardreaderPayments::class.java.classLoader, arrayOf(CardreaderPayments::class.java)) { _, m, args ->
    if (m.name == "startSession") runner.startSession(args[0] as TmnPaymentRequest, args[1] as ReaderSelection) else null
  } as CardreaderPayments
  val service = ServiceStub(SimplePaymentService(connectServiceCreator(api.server, "token-1")))
  val processing = RealEmoneyPaymentProcessingWorkflow(
    RealEmoneyMiryoWorkflow(), quietAnalytics(), RealDanglingMiryo(), PaymentServiceClient(service, RealBase64Encoder(), paymentRequestFactory()),
  )
  return RealEmoneyWorkflow(
    RealEmoneyCheckBalanceWorkflow(), processing, payments, service, RealBase64Encoder(), paymentRequestFactory(), DateTimeFormat(),
  )
}
