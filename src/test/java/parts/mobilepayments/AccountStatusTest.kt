/*
 * Runs the account-status service against a local SquareApi test server holding two sellers, one
 * with the SDK turned off. service() assembles the client stack: an HTTP factory whose OAuth
 * interceptor adds the given token, Retrofit with Gson bodies, and a call adapter producing
 * ApiResult values. The first test reads a location's status and the headers sent; the second
 * checks that each kind of refusal arrives as its own ApiResult subtype.
 */
package parts.mobilepayments

import com.google.gson.Gson
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import squareapi.SquareApi
import unnamed.ApiResult
import unnamed.ClientFailure
import unnamed.ConstructorAdapterFactory
import unnamed.HttpFailure
import unnamed.NetworkError
import unnamed.RetrofitServiceCreator
import unnamed.SessionExpired
import unnamed.SuccessResponse

/** The authorization's server call: the account status of the location being authorized, fetched with the seller's access token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountStatusTest {
  /**
   * Each Seller takes a token, merchant id, merchant name, country, currency and a map of location
   * ids to names; token-2's seller has sdkEnabled false.
   */
  private val api = SquareApi().start().apply {
    addSeller(SquareApi.Seller("token-1", "M1", "Corner Cafe", "US", "USD", mapOf("L1" to "Main Street")))
    addSeller(SquareApi.Seller("token-2", "M2", "Old Shop", "US", "USD", mapOf("L2" to "Harbour"), sdkEnabled = false))
  }

  /**
   * Closing stops this instance's server; JUnit makes a fresh instance for each test, so each test
   * has its own server.
   */
  @After
  fun stop() = api.close()

  /** The service as the http module makes it: the OAuth token on each call, Gson bodies, StandardResponse calls. */
  private fun service(token: String, baseUrl: String = api.server.url): RealAccountStatusInfoService {
    val callFactory = ConfiguredHttpFactory.DEFAULT.withClientConfig { it.addInterceptor(MobilePaymentsSdkOAuthInterceptor { token }) }
    val retrofit = Retrofit.Builder().baseUrl(baseUrl).callFactory(callFactory)
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
      .build()
    return RealAccountStatusInfoService(RetrofitServiceCreator(retrofit))
  }

  @Test
  fun theLocationsAccountStatusComesBackForTheSellersToken() {
    val result = service("token-1").getAccountStatusInfo("L1").blockingGet()

    val info = (result as SuccessResponse<AccountStatusInfo>).value
    assertEquals("M1", info.merchantLocationInfo.merchantToken)
    assertEquals("L1", info.merchantLocationInfo.locationToken)
    assertEquals("Main Street", info.merchantLocationInfo.locationName)
    assertEquals("Corner Cafe", info.merchantLocationInfo.merchantName)
    assertEquals("USD", info.transactionLimits.currencyCode)
    assertEquals("US", info.merchantCountry?.country)
    // single() also asserts that exactly one request was sent for the one call.
    val sent = api.requests.single()
    assertEquals("Bearer token-1", sent.getHeader("Authorization"))
    assertEquals("L1", sent.getHeader("X-Location-Id"))
  }

  @Test
  fun refusalsKeepWhatTheServerSaid() {
    // An unknown token: the session is over.
    assertTrue(service("nobody").getAccountStatusInfo("L1").blockingGet() is SessionExpired)
    // Another seller's location: the status code reaches the caller.
    assertEquals(403, (service("token-1").getAccountStatusInfo("L2").blockingGet() as HttpFailure).code)
    // A seller for whom the SDK is off: a client failure carrying the status.
    val off = service("token-2").getAccountStatusInfo("L2").blockingGet() as ClientFailure<AccountStatusInfo>
    // The client failure still carries the parsed body, so the merchant behind the refused
    // location can be read.
    assertEquals("M2", off.response?.merchantLocationInfo?.merchantToken)
    // No server at all.
    val down = SquareApi().start().use { it.server.url }
    // NetworkError is a single object, so identity is checked.
    assertSame(NetworkError, service("token-1", down).getAccountStatusInfo("L1").blockingGet() as ApiResult<*>)
  }
}
