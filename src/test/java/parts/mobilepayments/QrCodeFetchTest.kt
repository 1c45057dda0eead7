/*
 * Runs FetchQrCodeWorker against a local push payment server over a real Retrofit stack. It checks
 * both the request the worker sends and the QrCodeSuccess or QrCodeFailure it emits. Each fetch
 * builds a new request factory through the repository getter and blocks until the worker's flow
 * gives its one result. The server records requests and lets a test change the lifetime it
 * returns. That lets the first test check expiry and refresh times and the second check a code
 * with no lifetime and an unserved gateway.
 */
package parts.mobilepayments

import com.squareup.http.ConfiguredHttpFactory
import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentTypeMessageScheme
import com.squareup.qrpushpayments.RemoteQrCodeAppearance
import com.squareup.qrpushpayments.qrcode.FetchQrCodeWorker
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.time.RealCurrentTime
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Duration
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import squareapi.PushPaymentServer
import unnamed.CashAppIdentifier
import unnamed.ConstructorAdapterFactory
import unnamed.CurrentTimeZone
import unnamed.GatewayType
import unnamed.PushPaymentService
import unnamed.PushPaymentServiceRequestFactory
import unnamed.PushPaymentTypeProperties
import unnamed.QrCodeFailure
import unnamed.QrCodeSuccess
import unnamed.QrCodeUrl
import unnamed.QrRendering
import unnamed.ServiceParameters
import unnamed.StartTrigger

/** The QR code fetch: the QR worker asks the push payment service (the stand-in) for a Cash App code for the amount. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCodeFetchTest {
  /**
   * Started when the test instance is built, so every test has a listening server; stop() closes
   * it after each test.
   */
  private val server = PushPaymentServer().start()

  @After
  fun stop() = server.close()

  private val repository: PushPaymentServiceRequestFactory get() {
    // The Wire converter encodes the proto request body, which is why the recorded body can be
    // decoded below with GetBuyerAuthUrlRequest.ADAPTER.
    val retrofit = Retrofit.Builder().baseUrl(server.server.url).callFactory(ConfiguredHttpFactory.DEFAULT)
      .addConverterFactory(WireConverterFactory.create())
      .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
      .build()
    // Declared as a getter, so each fetch gets its own Retrofit instance and service over the same
    // server.
    return PushPaymentServiceRequestFactory(retrofit.create(PushPaymentService::class.java))
  }

  // Cash App's properties as the type properties factory gives them: its gateway, the server draws the code.
  private fun cashApp(gateway: GatewayType = GatewayType.PAY_WITH_CASH) = PushPaymentTypeProperties(
    ServiceParameters(gateway, WalletPaymentMethod.CASH_APP),
    QrRendering { RemoteQrCodeAppearance(size = 400, margin = 0, rounded = 0, background = false) },
    PushPaymentTypeMessageScheme.DoubleMessage
  )

  /**
   * single() fails the test if the worker's flow completes with no result or emits more than one.
   */
  private fun fetch(properties: PushPaymentTypeProperties) = runBlocking {
    FetchQrCodeWorker(
      CashAppIdentifier.CASH_APP, Money(1250L, CurrencyCode.USD), StartTrigger, repository,
      RealCurrentTime(CurrentTimeZone()), properties
    ).run().single()
  }

  @Test
  fun theCodeComesForTheAmountAndItsTransactionExpiresWithTheCode() {
    // The cast fails the test if the worker emitted a failure instead of a success.
    val result = fetch(cashApp()) as QrCodeSuccess

    val sent = GetBuyerAuthUrlRequest.ADAPTER.decode(server.requests.single().body.readByteArray())
    assertEquals("/1.0/push/paywithcash/qr-code", server.requests.single().path)
    // The request's transaction id, the transaction's own id and the QR data's transaction id must
    // all agree, tying the code to the transaction that expires with it.
    assertEquals(result.transaction.id.toString(), sent.transaction_id)
    assertEquals(result.qrCodeData.transactionId, result.transaction.id)
    val url = (result.qrCodeData.buyerUrl as QrCodeUrl).url.toHttpUrl()
    assertEquals("/pay/${sent.transaction_id}", url.encodedPath)
    // The amount 1250 USD and the appearance the properties give (size 400, margin 0, rounded 0,
    // no background) come back as query parameters of the buyer URL.
    assertEquals("1250 USD", url.queryParameter("amount"))
    assertEquals("/s=400/m=0/r=0/t=false", url.queryParameter("appearance"))
    assertEquals(listOf(DigitalWallet.CashApp), result.qrCodeData.supportedPaymentMethods)
    // A 90 s code: refreshed at two thirds of it (the earlier of two thirds and the end), before its transaction expires.
    val receivedAt = result.qrCodeData.receivedAt
    assertEquals(Duration.ofSeconds(90), Duration.between(receivedAt, result.transaction.expiresAt))
    assertEquals(Duration.ofSeconds(60), Duration.between(receivedAt, result.qrCodeData.refreshAt))
  }

  @Test
  fun failuresAndCodesWithoutLifetime() {
    // The server now returns no lifetime.
    server.expiresInSeconds = null
    val forever = fetch(cashApp()) as QrCodeSuccess
    assertEquals(null, forever.transaction.expiresAt)
    // Both times come back null when no lifetime is given.
    assertEquals(null, forever.qrCodeData.refreshAt)
    // A gateway the server does not serve: a client error for the screen.
    assertEquals(QrCodeError.ClientError, (fetch(cashApp(GatewayType("nowhere"))) as QrCodeFailure).error)
  }
}
