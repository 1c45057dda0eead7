/*
 * Runs the SDK's authorization manager against a local SquareApi server seeded with two sellers,
 * each owning one location. manager() builds the holder, HTTP interceptors, Retrofit,
 * authenticator and manager over the shared preferences "mpsdk". authorizeNow blocks until the
 * callback fires by polling the main looper. State is shared across calls: the preferences outlive
 * each graph, so a second manager() sees the first login; journey collects user-journey calls;
 * flagsOutcome is read afresh at each authorize. authenticator is set inside manager(), and both
 * the token Provider and the session token factory read it later, so manager() must run first.
 */
package parts.mobilepayments

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.featureflags.RealFeatureFlagsClient
import com.squareup.featureflags.RealFeatureFlagsOrchestrator
import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.database.DowngradingSchemaCallback
import com.squareup.featureflags.database.RealFeatureFlagsPersistenceCleanupTasks
import com.squareup.featureflags.database.SqlFeatureFlagsPersistence
import com.squareup.featureflags.db.FeatureFlagsQueries
import com.squareup.featureflags.db.FeatureFlagsSchema
import com.squareup.featureflags.jsonflags.JsonFlagsParser
import com.squareup.featureflags.network.FlagsFetcher
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import com.squareup.featureflags.prebootstrapflags.SharedPrefsBackedPreBootstrapFlagValueProvider
import com.squareup.http.AuthTypeForHeader
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkAuthorizationModule
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkAuthorizationModule_SessionTokenFactory
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkPosBuildModule
import com.squareup.sdk.mobilepayments.account.status.RealAccountStatusInfoService
import com.squareup.sdk.mobilepayments.analytics.AnalyticsFeatureFlagProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkAuthorizationUserJourney
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkOAuthInterceptor
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkSessionExpiredHandler
import com.squareup.sdk.mobilepayments.authorization.RealAuthorizationManager
import com.squareup.sdk.mobilepayments.authorization.RealClockSkewDetector
import com.squareup.sdk.mobilepayments.authorization.RealMobilePaymentsSdkAuthenticator
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.server.MobilePaymentsSdkApiCallInterceptor
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster
import com.squareup.utilities.ui.RealDevice
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Clock as BpClock
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import squareapi.SquareApi
import unnamed.ActionConsumer
import unnamed.AnalyticsClient
import unnamed.AnalyticsLogger
import unnamed.AuthInterceptor
import unnamed.Clock
import unnamed.ConstructorAdapterFactory
import unnamed.RealDatabaseDispatchers
import unnamed.EmptyMapState
import unnamed.FeatureFlagLogger
import unnamed.FeatureFlagsLoginFlowIntegration
import unnamed.ChannelFlowHolder
import unnamed.FlagEventLogger
import unnamed.FlagsAdapter
import unnamed.FlagsLoadFinished
import unnamed.FlagsLoadOutcome
import unnamed.ListStateHolder
import unnamed.MetronLogger
import unnamed.OAuthCredentials
import unnamed.PersistedFlagMapper
import unnamed.PreferenceSettingsStore
import unnamed.RealUuidGenerator
import unnamed.RealmFlagsPersistence
import unnamed.RetrofitServiceCreator
import unnamed.ScopeContext
import unnamed.SessionRejected

/**
 * Authorize and deauthorize: the SDK's authorization manager through its authenticator and the
 * authentication holder, against the Square API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthorizeTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * token-1 owns only L1 and token-2 only L2, so asking token-1 for L2 requests another seller's
   * location.
   */
  private val api = SquareApi().start().apply {
    addSeller(SquareApi.Seller("token-1", "M1", "Corner Cafe", "US", "USD", mapOf("L1" to "Main Street")))
    addSeller(SquareApi.Seller("token-2", "M2", "Old Shop", "US", "USD", mapOf("L2" to "Harbour")))
  }
  /**
   * Every graph built by manager() stores its login here, which is what lets a rebuilt graph start
   * authorized.
   */
  private val prefs = app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE)
  /**
   * Each entry is a journey method name, followed by its single argument's text when it has one,
   * joined by a space.
   */
  private val journey = mutableListOf<String>()
  /**
   * Read at each loadLatestFlags call rather than at construction, so a test can switch it between
   * authorize calls.
   */
  private var flagsOutcome: FlagsLoadOutcome = FlagsLoadFinished
  /**
   * Assigned in manager(); the token Provider closure reads it only when invoked, after the
   * assignment.
   */
  private lateinit var authenticator: RealMobilePaymentsSdkAuthenticator

  /**
   * Shuts the local server after each test.
   */
  @After
  fun stop() = api.close()

  /**
   * Every method of the returned proxy answers null, which suits only methods whose result is
   * ignored or may be null; a primitive return type would fail on unboxing.
   */
  private fun <T> proxy(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

  /**
   * One analytics instance, with all three event streams switched off, shared by the API
   * interceptor, authenticator and manager.
   */
  private val analytics = MobilePaymentsSdkAnalytics(
    proxy(AnalyticsLogger::class.java), app, "sq0idp-app", "1.0", proxy(MetronLogger::class.java), object : AnalyticsFeatureFlagProvider {
      override val includeEventstreamV1 = MutableStateFlow(false)
      override val includeEventstreamV2 = MutableStateFlow(false)
      override val includeDatadog = MutableStateFlow(false)
    },
  )

  /** The flags client with no flags stored: the authenticator reads it on debuggable builds only. */
  private fun flagsClient(): RealFeatureFlagsClient {
    // The flags database lives in the application's "flags.db" file.
    val driver = AndroidSqliteDriver(FeatureFlagsSchema, app, "flags.db", callback = DowngradingSchemaCallback(FeatureFlagsSchema, arrayOf()))
    val queries = FeatureFlagsQueries(driver, FlagsAdapter())
    // Trampoline schedulers run Rx work on the calling thread, so database work needs no scheduler
    // advancing.
    val dispatchers = RealDatabaseDispatchers(Dispatchers.IO, Dispatchers.IO, Schedulers.trampoline(), Schedulers.trampoline())
    val persistence = SqlFeatureFlagsPersistence(queries, PersistedFlagMapper(BpClock.systemUTC(), JsonFlagsParser(Gson(), null)), dispatchers)
    // The fetcher emits nothing, so no flag values ever arrive from the network and the client
    // serves defaults.
    val orchestrator = RealFeatureFlagsOrchestrator(
      RealmFlagsPersistence(emptyFlow()), ListStateHolder(), persistence, Dispatchers.Default,
      RealFeatureFlagsPersistenceCleanupTasks(emptyList(), dispatchers, queries, 30),
      DatabaseAnalytics(ChannelFlowHolder(), Provider { app.getDatabasePath("flags.db") }, dispatchers, queries),
      EmptyMapState.INSTANCE,
      object : LatestFlagsLoadScheduler, FlagsFetcher {
        override fun fetchFlags(tokenState: unnamed.FlagLookupTarget) = emptyFlow<List<unnamed.FeatureFlagVariation>>()
      },
    )
    val preBootstrap = SharedPrefsBackedPreBootstrapFlagValueProvider(orchestrator, prefs, ActionConsumer(), emptySet())
    return RealFeatureFlagsClient(emptySet(), orchestrator, ActionConsumer(), FlagEventLogger(ChannelFlowHolder()), preBootstrap, emptySet(), FeatureFlagLogger.NO_OP)
  }

  /** The authorization graph as the SDK's component joins it, over the preferences the login is kept in. */
  private fun manager(): Pair<RealAuthorizationManager, MobilePaymentsSdkAuthenticationHolder> {
    // The holder keeps the token, location and account status in the shared preferences.
    val holder = MobilePaymentsSdkAuthenticationHolder(PreferenceSettingsStore(prefs), Gson(), RealDevice(app))
    // The OAuthTokenPII binding, as the SDK's authorization module gives it.
    val token = Provider { MobilePaymentsSdkAuthorizationModule.oAuthToken(authenticator, holder) }
    val expired = MobilePaymentsSdkSessionExpiredHandler(holder)
    // OkHttp runs application interceptors in the order added: the API call interceptor first,
    // then the OAuth interceptor, which sets the Authorization header from the token provider.
    val callFactory = ConfiguredHttpFactory.DEFAULT.withClientConfig {
      it.addInterceptor(MobilePaymentsSdkApiCallInterceptor({ analytics }, { holder }, expired))
        .addInterceptor(MobilePaymentsSdkOAuthInterceptor(token))
    }
    // Requests go to the local server's URL, so api.requests records every call the authenticator
    // makes.
    val retrofit = Retrofit.Builder().baseUrl(api.server.url).callFactory(callFactory)
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
      .build()
    val flags = object : FeatureFlagsLoginFlowIntegration {
      override suspend fun loadLatestFlags(session: OAuthCredentials) = flagsOutcome
    }
    // Records each journey call: start() gives "start", and addFriction(EmptyAccessToken) gives
    // "addFriction EmptyAccessToken"; a call with two or more arguments would throw from single().
    val userJourney = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MpsdkAuthorizationUserJourney::class.java)) { _, method, args ->
      journey += listOfNotNull(method.name, args?.single()?.toString()).joinToString(" ")
      null
    } as MpsdkAuthorizationUserJourney
    // Both coroutine dispatchers are Unconfined. The TestScheduler runs nothing until advanced,
    // and nothing here advances it.
    authenticator = RealMobilePaymentsSdkAuthenticator(
      app.resources, RealUuidGenerator(), object : Clock {}, RealAccountStatusInfoService(RetrofitServiceCreator(retrofit)),
      holder, analytics, proxy(AnalyticsClient::class.java), { null }, flags, Dispatchers.Unconfined, Dispatchers.Unconfined,
      TestScheduler(), RealClockSkewDetector(holder, app, DateTimeFormat()),
      MobilePaymentsSdkPosBuildModule.MpsdkPosBuild(app), expired, flagsClient(), userJourney,
    )
    // Results are posted through a Handler on the main looper, so they arrive only when that
    // looper is idled.
    val manager = RealAuthorizationManager(authenticator, MessagePoster.HandlerMessagePoster(Handler(Looper.getMainLooper())), analytics)
    // The manager is registered with an app ScopeContext before any authorize call.
    ScopeContext("app", null, emptyMap()).register(manager)
    return manager to holder
  }

  /**
   * Turns the callback-based authorize into a blocking call that returns the posted result.
   */
  private fun RealAuthorizationManager.authorizeNow(token: String, location: String): Result<AuthorizedLocation, AuthorizeErrorCode> {
    var result: Result<AuthorizedLocation, AuthorizeErrorCode>? = null
    authorize(token, location) { result = it }
    // The account status call runs on the IO dispatcher; the result is posted to the main thread.
    val deadline = System.currentTimeMillis() + 10_000
    while (result == null && System.currentTimeMillis() < deadline) {
      // Sleeping lets the IO work progress; idling then delivers any callback it posted.
      Thread.sleep(10)
      shadowOf(Looper.getMainLooper()).idle()
    }
    // If the deadline passes with no result, this throws instead of returning.
    return result!!
  }

  /** Authorize and deauthorize themselves run through the SDK's component in SdkAuthorizeTest. */
  @Test
  fun theLoginOutlivesTheProcess() {
    // The cast below fails the test unless authorize succeeds.
    val (manager, holder) = manager()
    manager.authorizeNow("token-1", "L1") as Result.Success
    // Exactly one request reached the server, and it carried the seller's token as a bearer
    // header.
    assertEquals("Bearer token-1", api.requests.single().getHeader("Authorization"))
    assertEquals("L1", holder.merchantLocationId())
    assertEquals(listOf("start", "succeed"), journey)

    // A new graph over the same preferences starts authorized.
    val (restarted, restartedHolder) = manager()
    // The new graph's holder reads the login the first graph wrote to the shared preferences.
    assertEquals(AuthorizationState.newAuthorizedState(), restarted.getAuthorizationState())
    assertEquals("token-1", restartedHolder.getOAuthTokenPII())
  }

  @Test
  fun refusedLoginsReportWhyAndStoreNothing() {
    val (manager, holder) = manager()
    // The cast fails the test if an attempt unexpectedly succeeds.
    fun failure(token: String, location: String) = manager.authorizeNow(token, location) as Result.Failure

    // Empty input never reaches the server.
    assertEquals(AuthorizeErrorCode.USAGE_ERROR, failure("", "L1").errorCode)
    // A blank location is refused locally, just as a blank token is.
    assertEquals(AuthorizeErrorCode.USAGE_ERROR, failure("token-1", "").errorCode)
    // Neither blank input produced a request.
    assertTrue(api.requests.isEmpty())
    // An unknown token (401) and another seller's location (403).
    assertEquals(AuthorizeErrorCode.USAGE_ERROR, failure("nobody", "L1").errorCode)
    // token-1 is valid, but L2 belongs to token-2.
    assertEquals(AuthorizeErrorCode.USAGE_ERROR, failure("token-1", "L2").errorCode)
    // The flags server refused the session.
    flagsOutcome = SessionRejected
    // Valid credentials still fail once the flags load reports SessionRejected, and the error is
    // NO_NETWORK.
    assertEquals(AuthorizeErrorCode.NO_NETWORK, failure("token-1", "L1").errorCode)
    // Five attempts, each recorded as start, one friction naming its cause, then fail.
    assertEquals(
      listOf("start", "addFriction EmptyAccessToken", "fail", "start", "addFriction EmptyLocationId", "fail",
        "start", "addFriction InvalidAccessToken", "fail", "start", "addFriction InvalidLocationId", "fail",
        "start", "addFriction NoNetwork", "fail"),
      journey,
    )
    // No failed attempt left anything behind: still unauthorized, with no account status and no
    // token.
    assertEquals(AuthorizationState.newUnauthorizedState(), manager.getAuthorizationState())
    assertNull(holder.lastAccountStatusInfo())
    assertNull(holder.getOAuthTokenPII())

    // Once authorized, a second authorize is refused and the first login stays.
    flagsOutcome = FlagsLoadFinished
    // Restores a normal flags load so that this login succeeds.
    manager.authorizeNow("token-1", "L1") as Result.Success
    // A second authorize while one login is active fails with USAGE_ERROR, even with a valid
    // seller.
    assertEquals(AuthorizeErrorCode.USAGE_ERROR, failure("token-2", "L2").errorCode)
    assertEquals("token-1", holder.getOAuthTokenPII())
  }

  @Test
  fun theDeviceClockIsSkewedPastTwentyMinutesFromTheServers() {
    // The detector writes to and reads from a fresh holder.
    val detector = RealClockSkewDetector(manager().second, app, DateTimeFormat())
    val now = System.currentTimeMillis() / 1000
    fun iso(seconds: Long) = org.threeten.bp.Instant.ofEpochSecond(seconds).toString()

    // 600 seconds (10 minutes) behind is within the 20-minute limit.
    detector.setServerTime(iso(now - 600))
    assertFalse(detector.isDeviceClockSkewed())
    // 1300 seconds is about 21.7 minutes ahead, past the 1200-second limit.
    detector.setServerTime(iso(now + 1300))
    assertTrue(detector.isDeviceClockSkewed())
    // An unreadable time keeps the last one; none clears it.
    detector.setServerTime("yesterday")
    // The unparseable time left the earlier +1300 reading in place.
    assertTrue(detector.isDeviceClockSkewed())
    detector.setServerTime(null)
    // Null clears the stored time, so no skew is reported.
    assertFalse(detector.isDeviceClockSkewed())
  }

  @Test
  fun theAuthInterceptorNamesTheSellersTokenAsItsTypeAsksOnceThereIsOne() {
    val (manager, holder) = manager()
    // The session token factory reads the authenticator and holder through providers, so it sees
    // the later login.
    val tokens = MobilePaymentsSdkAuthorizationModule_SessionTokenFactory.create({ authenticator }, { holder })
    // Sends one request through the AuthInterceptor and returns the Authorization header it set,
    // or null when it set none.
    fun authorization(type: AuthTypeForHeader): String? {
      var sent: String? = null
      OkHttpClient.Builder().addInterceptor(AuthInterceptor(type, tokens)).addInterceptor { chain ->
        sent = chain.request().header("Authorization")
        // This last interceptor answers with an empty 200 and never calls proceed, so the request
        // never reaches the server.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
      }.build().newCall(Request.Builder().url(api.server.url).build()).execute().close()
      return sent
    }
    // Before any login there is no token, so no header is added.
    assertNull(authorization(AuthTypeForHeader.BEARER))
    manager.authorizeNow("token-1", "L1")
    assertEquals("Bearer token-1", authorization(AuthTypeForHeader.BEARER))
    // The same token gets the prefix that the header type asks for.
    assertEquals("Session token-1", authorization(AuthTypeForHeader.SESSION))
  }
}
