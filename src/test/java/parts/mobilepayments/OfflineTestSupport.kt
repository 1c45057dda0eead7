/*
 * Shared builders for the offline tests: analytics whose two loggers are proxies that answer null
 * to every call, with all three stream flags false; an authentication holder over the mpsdk shared
 * preferences; and a RealOfflineStorage on an in-memory or named SQLite database. Holders built
 * separately read and write the same preferences file, so a login saved through one is seen by the
 * others. The storage gets Unconfined dispatchers and trampoline schedulers, so its work runs on
 * the thread that calls it.
 */
package parts.mobilepayments

import android.app.Application
import android.content.Context
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.google.gson.Gson
import com.squareup.sdk.mobilepayments.analytics.AnalyticsFeatureFlagProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.utilities.ui.RealDevice
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AnalyticsLogger
import unnamed.RealDatabaseDispatchers
import unnamed.MetronLogger
import unnamed.PreferenceSettingsStore

/** The SDK's analytics with loggers that keep nothing and every event stream off. */
fun quietAnalytics(app: Application) = MobilePaymentsSdkAnalytics(
  AnalyticsLogger::class.java.cast(Proxy.newProxyInstance(AnalyticsLogger::class.java.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, _ -> null }),
  app, "sq0idp-app", "1.0",
  MetronLogger::class.java.cast(Proxy.newProxyInstance(MetronLogger::class.java.classLoader, arrayOf(MetronLogger::class.java)) { _, _, _ -> null }),
  object : AnalyticsFeatureFlagProvider {
    // All three flags start false and nothing here sets them, so every stream stays off for the
    // tests that use these analytics.
    override val includeEventstreamV1 = MutableStateFlow(false)
    override val includeEventstreamV2 = MutableStateFlow(false)
    override val includeDatadog = MutableStateFlow(false)
  },
)

/** The seller's login as the SDK keeps it in its preferences. */
fun authenticationHolder(app: Application) = MobilePaymentsSdkAuthenticationHolder(
  PreferenceSettingsStore(app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE)), Gson(), RealDevice(app)
)

/** The offline payments store on a fresh in-memory database (or the database file [name]), its queries run where they are called. */
internal fun offlineStorage(app: Application, analytics: MobilePaymentsSdkAnalytics, holder: MobilePaymentsSdkAuthenticationHolder, name: String? = null) =
  RealOfflineStorage(
    RealOfflinePaymentsDatabase(AndroidSqliteDriver(OfflinePaymentsDatabase.schema, app, name)),
    "6.80", 2030,
    holder,
    RealDatabaseDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Schedulers.trampoline(), Schedulers.trampoline()),
    DateTimeFormat(),
    analytics,
  )
