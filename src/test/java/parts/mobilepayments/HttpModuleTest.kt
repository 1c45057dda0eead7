/*
 * Tests the payment SDK's http module against a local mock server. The first test builds the
 * module's call factory, Retrofit and service creator in that order, each fed into the next, then
 * makes one Felica proxy call. It checks the reply and the request that went out: its path,
 * headers and body. The second test checks that the installation id is made once, stored, and then
 * read back, unless the generator already holds an id.
 */
package parts.mobilepayments

import com.squareup.http.ConfiguredHttpFactory
import com.squareup.http.Server
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkHttpModule
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FelicaProxyApi
import unnamed.IdGenerator
import unnamed.PreferenceSettingsStore
import unnamed.SuccessResponse
import unnamed.UuidGenerator2

/** The payments SDK's http module: the Retrofit it builds for the SDK's services, and the installation id it keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HttpModuleTest {
  /**
   * Each test instance gets a fresh mock server, shut down after the test.
   */
  private val server = MockWebServer()

  @After fun stop() = server.shutdown()

  @Test
  fun aServiceCallCarriesTheSquareVersionAndTheSellersTokenWithAWireBody() = runBlocking {
    // A canned reply whose server id "s-1" is what the test reads back.
    val reply = ProxyMessageResponse("c-2", "t-1", ByteString.of(9), null, "s-1", null)
    // The response body is the Wire encoding of the reply.
    server.enqueue(MockResponse().setBody(Buffer().write(ProxyMessageResponse.ADAPTER.encode(reply))))
    // The call logger is given quiet analytics and a location provider that returns null.
    val apiLogger = MobilePaymentsSdkApiCallInterceptor(
      { quietAnalytics() }, { object : MerchantLocationProvider { override fun merchantLocationId(): String? = null } }, {},
    )
    // The client carries only the logger; the module adds the OAuth interceptor and the version on
    // top.
    val client = OkHttpClient.Builder().addInterceptor(apiLogger).build()
    val module = MobilePaymentsSdkHttpModule
    // The version string passed here is what the request's Square-Version header must carry.
    val callFactory = module.provideCallFactory(
      ConfiguredHttpFactory(client, emptyList<Any>()), MobilePaymentsSdkOAuthInterceptor { "token-1" }, "2025-01-23"
    )
    // Trampoline schedulers and the Unconfined dispatcher run their work on the calling thread.
    val retrofit = module.provideApiOAuthenticatedRetrofit(
      Server(server.url("/").toString()), callFactory, Schedulers.trampoline(), Schedulers.trampoline(),
      Dispatchers.Unconfined, Dispatchers.IO, module.provideRegisterGson(), {},
    )
    val api = module.provideApiOAuthenticatedServiceCreator(retrofit).create(FelicaProxyApi::class.java)
    val request = ProxyMessageRequest("c-1", "t-1", ByteString.of(1, 2), "client-1")

    // The result is checked as a SuccessResponse holding the decoded reply.
    val result = api.sendProxyMessage(request, "t-1").awaitReceivedResponse()

    assertEquals("s-1", (result as SuccessResponse).value.server_id)
    val sent = server.takeRequest()
    // The path comes from the FelicaProxyApi declaration, resolved against the server root.
    assertEquals("/1.0/felica-proxy/proxy-message", sent.path)
    assertEquals("2025-01-23", sent.getHeader("Square-Version"))
    assertEquals("Bearer token-1", sent.getHeader("Authorization"))
    // The second argument of sendProxyMessage goes out as the X-Affinity-Id header.
    assertEquals("t-1", sent.getHeader("X-Affinity-Id"))
    // The body decodes back to an equal request, so it was sent as Wire bytes.
    assertEquals(request, ProxyMessageRequest.ADAPTER.decode(sent.body.readByteArray()))
  }

  @Test
  fun theInstallationIdIsMadeOnceStoredAndThenReadBack() {
    // Mode 0 is Context.MODE_PRIVATE.
    val store = PreferenceSettingsStore(RuntimeEnvironment.getApplication().getSharedPreferences("http-module", 0))
    val made = MobilePaymentsSdkHttpModule.provideInstallationId(store, IdGenerator(UuidGenerator2.instance))

    // The first call stores the id it made under "installation-id".
    assertEquals(made, store.stringPreference("installation-id").get())
    // A second call with a fresh generator returns the stored id rather than making a new one.
    assertEquals(made, MobilePaymentsSdkHttpModule.provideInstallationId(store, IdGenerator(UuidGenerator2.instance)))
    // A generator that already holds an installation id takes priority over the stored one.
    val holding = IdGenerator(UuidGenerator2.instance).apply { installationId = "held-1" }
    assertEquals("held-1", MobilePaymentsSdkHttpModule.provideInstallationId(store, holding))
  }
}
