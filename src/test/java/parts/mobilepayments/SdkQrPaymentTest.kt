/*
 * Runs a Cash App QR payment end to end against the local Square servers, without the payment
 * activity. After authorize, it reads the logged-in component and its payment engine by reflection
 * and takes the engine's QR scan child workflow. It builds props whose callback turns scanned data
 * into create-payment parameters, then renders the workflow on the main dispatcher. The test plays
 * the buyer's app by calling the shown code's URL, waits for the workflow's one output, and checks
 * it against what the payments and push servers recorded.
 */
package parts.mobilepayments

import android.util.Base64
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.engine.CreatePaymentParameterFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.di.PaymentEngineChildWorkflows
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanOutput
import com.squareup.sdk.mobilepayments.payment.engine.qr.QrScanWorkflow.QrScanProps
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.QrScanSourceData
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.workflow1.renderWorkflowIn
import java.net.Proxy
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppContextWrapper
import unnamed.CashAppIdentifier
import unnamed.ComponentRegistry
import unnamed.QrCodeUrl

/**
 * QR payments through the SDK's own component, from `initialize` and `authorize`. The payment screens of this SDK offer no QR
 * payment (their prompt shows card, keyed and cash only, and RealPaymentUiWorkflow has no screen for a QR display), so
 * the test renders the logged-in payment engine's QR scan workflow as the engine's QR processing state does: it shows
 * the Cash App code the push payment stand-in made, polls until the buyer pays it, and creates the payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkQrPaymentTest {
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() = sdk.close()

  @Test
  fun theBuyerPaysTheShownCodeAndThePaymentCompletesForItsAmount() {
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)
    // The delegate's logged-in scope exists only after a successful authorize, so this lookup must
    // follow it.
    val delegate = AppContextWrapper.getInstance().getSystemService(AppDelegate::class.java.name) as AppDelegate
    val loggedIn = ComponentRegistry.getComponent(delegate.loggedInScope, PaymentManagerLoggedInComponent::class.java)
    // The provider is a private field of the component, read through the reflective field helper
    // below; its get hands back the engine whose children are read next.
    val engine = (loggedIn.field("realPaymentEngineProvider") as Provider<*>).get() as RealPaymentEngine
    val qrScan = (engine.field("children") as PaymentEngineChildWorkflows).qrScan
    // These properties feed only the factory call in the props below, and their idempotency key
    // matches the "key-1" passed there.
    val props = CreatePaymentProperties(
      InternalPaymentParameters(Money(1500L, Currency.USD)), PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
      Locale.US, location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
    )
    // The callback wraps the scan's data as QrScanSourceData and has the factory build the
    // create-payment parameters with the logged-in cardreader payments; its 1500 USD cents match
    // the props above.
    val scan = QrScanProps(Money(1500L, Currency.USD), CashAppIdentifier.CASH_APP, { data ->
      with(CreatePaymentParameterFactory) { props.toCreatePaymentParameters(QrScanSourceData(data), loggedIn.cardreaderPayments(), "key-1", false) }
    }, null, null)
    // Outputs arrive through the render callback on the main dispatcher, so they appear only while
    // until idles the main looper.
    val outputs = mutableListOf<QrScanOutput>()
    // Its own Job lets the finally block stop this workflow runtime alone.
    val scope = CoroutineScope(Dispatchers.Main + Job())
    try {
      val renderings = renderWorkflowIn(qrScan, scope, MutableStateFlow(scan)) { outputs += it }
      // until idles the main looper until the rendering switches to the QR display, giving up
      // after 10 s.
      sdk.until { renderings.value.rendering is PaymentEngineRendering.QrDisplay }
      val shown = renderings.value.rendering as PaymentEngineRendering.QrDisplay
      assertEquals(listOf(DigitalWallet.CashApp), shown.supportedPaymentMethods)
      val code = (shown.buyerUrl as QrCodeUrl).url.toHttpUrl()
      // The code carries the amount as cents and currency code: 1500 cents USD gives "1500 USD".
      assertEquals("1500 USD", code.queryParameter("amount"))
      // The buyer's app opens the code and pays as $alice.
      OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build()
        .newCall(Request.Builder().url(code.newBuilder().addQueryParameter("buyer", "\$alice").build()).build()).execute()
        .use { assertEquals(200, it.code) }
      // If no output comes within 10 s, until returns anyway and single() below fails.
      sdk.until { outputs.isNotEmpty() }
    } finally {
      // Cancelling in finally stops the render loop even when an assertion threw, so nothing keeps
      // polling after close.
      scope.cancel()
    }

    // single() also proves the workflow emitted exactly one output.
    val payment = (outputs.single() as QrScanOutput.Success).authResponse.payment
    val recorded = sdk.payments.payments.values.single()
    assertEquals(listOf<Any?>(recorded.id, 1500L, "WALLET"), listOf(payment.id, payment.total_money!!.amount, recorded.source_type))
    // The payment's source is the server-completed Cash App transaction the buyer paid.
    val transaction = sdk.push.transactions.keys.single()
    // Reading a clone leaves the recorded body intact; the source id is "scte:" followed by Base64
    // text.
    val sourceId = CreatePaymentRequest.ADAPTER.decode(sdk.payments.requests.last().body.clone().readByteArray()).source_id!!
    val completed = String(Base64.decode(sourceId.removePrefix("scte:"), Base64.DEFAULT))
    assertTrue(completed, transaction in completed && "CASH_APP" in completed)
  }

  /**
   * getDeclaredField finds only fields declared on the object's own runtime class, not inherited
   * ones.
   */
  private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
}
