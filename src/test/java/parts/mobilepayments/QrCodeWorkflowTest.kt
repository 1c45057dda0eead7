package parts.mobilepayments

import com.squareup.http.ConfiguredHttpFactory
import com.squareup.protos.clientnotifier.service.EntryMethod
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.qrpushpayments.qrcode.RealQrCodeWorkflow
import com.squareup.time.RealCurrentTime
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.renderWorkflowIn
import dagger.internal.InstanceFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import squareapi.PushPaymentServer
import unnamed.ActiveView
import unnamed.BuyerFinder
import unnamed.BuyerFound
import unnamed.CashAppIdentifier
import unnamed.CashAppScanResult
import unnamed.ConstructorAdapterFactory
import unnamed.CurrentTimeZone
import unnamed.DependencyProviders
import unnamed.EmptyView
import unnamed.ErrorWithRetry
import unnamed.ExpirationDeps
import unnamed.NamedParcelable
import unnamed.ProviderHolder
import unnamed.PushPaymentService
import unnamed.PushPaymentServiceRequestFactory
import unnamed.QrCodeRendering
import unnamed.QrCodeUrl
import unnamed.ReaderConfigHolder
import unnamed.RegisterType
import unnamed.RelayHolder3
import unnamed.RenderProps
import unnamed.ThreeProviders
import unnamed.WalletCheckedInBuyer

/**
 * D17: the QR code workflow as the SDK's component builds it, run by the workflow runtime against the push payment
 * stand-in: it fetches a code, shows it, polls its status and emits the buyer who pays it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeWorkflowTest {
  private val server = PushPaymentServer().start()

  // The shared client's idle keep-alive connections are closed first, so that the server's shutdown finds no
  // connection still waiting for a next request.
  @After
  fun stop() {
    ConfiguredHttpFactory.DEFAULT.client.connectionPool.evictAll()
    server.close()
  }

  // The component's wiring: the request factory, the type properties factory and the time behind each worker.
  private fun workflow(): RealQrCodeWorkflow {
    val retrofit = Retrofit.Builder().baseUrl(server.server.url).callFactory(ConfiguredHttpFactory.DEFAULT)
      .addConverterFactory(WireConverterFactory.create())
      .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
      .build()
    val repository = InstanceFactory.create(PushPaymentServiceRequestFactory(retrofit.create(PushPaymentService::class.java)))
    val time = InstanceFactory.create(RealCurrentTime(CurrentTimeZone()))
    val types = InstanceFactory.create(PushPaymentTypePropertiesFactory(RuntimeEnvironment.getApplication().resources))
    return RealQrCodeWorkflow(
      ReaderConfigHolder(DependencyProviders(repository, types, time)),
      BuyerFinder(ThreeProviders(repository, time, InstanceFactory.create(RelayHolder3()))),
      ExpirationDeps(ProviderHolder(time)),
      time.get()
    )
  }

  private class Screen(val renderings: StateFlow<RenderingAndSnapshot<QrCodeRendering>>, val outputs: Channel<BuyerFound>) {
    suspend inline fun <reified R : QrCodeRendering> next(): R = renderings.map { it.rendering }.filterIsInstance<R>().first()
  }

  private fun qrScreen(type: NamedParcelable, block: suspend Screen.() -> Unit) = runBlocking {
    val outputs = Channel<BuyerFound>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    val props = MutableStateFlow(RenderProps(type, Money(1250L, CurrencyCode.USD)))
    val renderings = renderWorkflowIn(workflow(), scope, props) { outputs.send(it) }
    try {
      withTimeout(20_000) { Screen(renderings, outputs).block() }
    } finally {
      scope.cancel()
    }
  }

  // The buyer's app opens the code's URL and pays as the given cashtag.
  private suspend fun pay(code: ActiveView, buyer: String) = withContext(Dispatchers.IO) {
    val url = (code.buyerUrl as QrCodeUrl).url.toHttpUrl().newBuilder().addQueryParameter("buyer", buyer).build()
    OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { assertEquals(200, it.code) }
  }

  @Test
  fun theCashAppBuyerWhoPaysTheCodeIsTheOutput() = qrScreen(CashAppIdentifier.CASH_APP) {
    assertEquals(EmptyView, renderings.value.rendering)
    val code = next<ActiveView>()
    assertEquals(listOf(DigitalWallet.CashApp), code.supportedPaymentMethods)
    assertEquals("1250 USD", (code.buyerUrl as QrCodeUrl).url.toHttpUrl().queryParameter("amount"))
    pay(code, "\$alice")

    val found = outputs.receive()
    val paid = server.transactions.getValue(code.qrToken)
    assertEquals(CashAppScanResult("\$alice", code.qrToken, paid.authCode!!, EntryMethod.QR_CODE), found.buyer)
  }

  @Test
  fun anotherWalletsBuyerComesWithTheTransactionAndWallet() = qrScreen(RegisterType) {
    val code = next<ActiveView>()
    // PayPay's code is drawn here: its gateway is gateway-fe and no appearance is asked of the server.
    assertEquals("/1.0/push/gateway-fe/qr-code", server.requests.first().path)
    assertNull((code.buyerUrl as QrCodeUrl).url.toHttpUrl().queryParameter("appearance"))
    pay(code, "buyer-1")

    assertEquals(WalletCheckedInBuyer(code.qrToken, DigitalWallet.PayPay), outputs.receive().buyer)
  }

  @Test
  fun aFailedStatusCheckOffersARetryWhichFetchesAFreshCode() = qrScreen(CashAppIdentifier.CASH_APP) {
    server.statusDown = true
    val first = next<ActiveView>()
    val error = next<ErrorWithRetry>()
    assertEquals(QrCodeError.ServerError, error.error)

    server.statusDown = false
    error.onRetry()
    val second = next<ActiveView>()
    assertNotEquals(first.qrToken, second.qrToken)
    pay(second, "\$bob")
    assertEquals(second.qrToken, (outputs.receive().buyer as CashAppScanResult).transactionId)
  }

  @Test
  fun theScreenTimesOutWhenItsLastCodeExpires() = qrScreen(CashAppIdentifier.CASH_APP) {
    server.expiresInSeconds = 1
    next<ActiveView>()
    // The refreshed code is slow to come: the first one expires before it.
    server.codeAnswerDelayMillis = 2_000
    assertEquals(QrCodeError.TimedOut, next<ErrorWithRetry>().error)
  }
}
