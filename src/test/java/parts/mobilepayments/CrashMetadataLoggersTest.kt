/*
 * Checks the crash metadata written by two of the SDK's crash loggers, recording every write in a
 * map keyed "TAB/key". logCrash builds the additional crash logger from its generated factory. It
 * passes an AuthorizationManager proxy that answers only the authorization state, plus the shared
 * activity listener, a client id and the SDK's activity names. Tests resume an activity on the
 * listener before logging, and the logger reads that activity together with the stack trace and
 * the state. The features test builds the features logger over an authentication holder backed by
 * shared preferences, then fills the holder with a modified sandbox account status.
 */
package parts.mobilepayments

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.squareup.android.activity.ActivityListener
import com.squareup.crash.CrashMetadata
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState
import com.squareup.sdk.mobilepayments.authorization.FeaturesCrashLogger_Factory
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAdditionalCrashLogger_Factory
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment
import com.squareup.sdk.mobilepayments.logging.LoggingModule
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.settings.server.Features.Feature
import com.squareup.utilities.ui.RealDevice
import java.lang.reflect.Proxy
import java.util.Optional
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ActivityScopeHolder
import unnamed.CrashMetadataSink
import unnamed.PreferenceSettingsStore
import unnamed.SuccessResponse

/** The SDK's crash metadata: what its loggers tell about a crash, joined as the component joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CrashMetadataLoggersTest {
  /**
   * A later write to the same key overwrites an earlier one, so after several logCrash calls in
   * one test each assertion sees the most recent value.
   */
  private val written = mutableMapOf<String, String>()
  private val sink = object : CrashMetadataSink {
    override fun logTabEvent(tab: CrashMetadata.Tab, key: String, value: String) {
      written["$tab/$key"] = value
    }
    override fun logTabList(tab: CrashMetadata.Tab, key: String, values: List<String>) {
      // A list is stored as one string joined with ", ", which is the form the features assertion
      // compares against.
      written["$tab/$key"] = values.joinToString()
    }
  }
  /**
   * There is one listener per test instance, and its resumed activity carries over between
   * logCrash calls within a test.
   */
  private val activities = ActivityListener(
    RuntimeEnvironment.getApplication(),
    object : ActivityScopeHolder { override val resumedActivityFlow = MutableStateFlow(Optional.empty<Activity>()) },
  )

  private fun logCrash(throwable: Throwable?, authorizing: Boolean) {
    val state = if (authorizing) AuthorizationState.newInProgressState() else AuthorizationState.newUnauthorizedState()
    // Dynamic proxy: any method other than getAuthorizationState returns null, so the logger must
    // read only the state from the manager.
    val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthorizationManager::class.java)) { _, method, _ ->
      if (method.name == "getAuthorizationState") state else null
    } as AuthorizationManager
    val names = LoggingModule.provideMobilePaymentsSdkActivityNames()
    // Every factory argument is a provider lambda, and get() builds a new logger on each call.
    // Between calls only the state and the resumed activity differ.
    MobilePaymentsSdkAdditionalCrashLogger_Factory.create({ manager }, { activities }, { "sq0idp-app" }, { names })
      .get().logCrashMetadata(throwable, CrashMetadata.ErrorType.UNHANDLED_EXCEPTION, sink)
  }

  @Test
  fun aSquareFrameInACauseMarksAnSdkCrash() {
    val cause = IllegalStateException("inner").apply {
      stackTrace = arrayOf(StackTraceElement("com.squareup.sdk.Thing", "run", "Thing.kt", 1))
    }
    val crash = RuntimeException("outer", cause).apply {
      stackTrace = arrayOf(StackTraceElement("org.example.App", "main", "App.kt", 1))
    }
    activities.onActivityResumed(Robolectric.buildActivity(Activity::class.java).get())
    logCrash(crash, authorizing = false)
    assertEquals("sq0idp-app", written["MISC/readerSdkClientId"])
    // The Square frame appears only in the cause's trace, yet squareInStacktrace is true, so the
    // logger looks at causes as well as the outer trace.
    assertEquals("true", written["MISC/squareInStacktrace"])
    assertEquals("false", written["MISC/dependenciesInStacktrace"])
    // Only a plain Activity is resumed, so the SDK activity flag stays false and isSdkCrash rests
    // on the stack trace.
    assertEquals("false", written["MISC/sdkActivityResumed"])
    assertEquals("true", written["MISC/isSdkCrash"])
  }

  @Test
  fun anAppCrashIsAnSdkCrashOnlyWhileTheSdkIsAtWork() {
    val crash = RuntimeException("app").apply {
      stackTrace = arrayOf(StackTraceElement("org.example.App", "main", "App.kt", 1))
    }
    activities.onActivityResumed(Robolectric.buildActivity(Activity::class.java).get())
    logCrash(crash, authorizing = false)
    // An app-only trace with no authorization running and no SDK activity in front is not an SDK
    // crash.
    assertEquals("false", written["MISC/isSdkCrash"])

    // Even with a null throwable, authorization in progress alone makes isSdkCrash true.
    logCrash(null, authorizing = true)
    assertEquals("true", written["MISC/authorizationInProgress"])
    assertEquals("true", written["MISC/isSdkCrash"])

    // After the SDK's payment activity is resumed, the same app-only crash from the first call now
    // counts as an SDK crash.
    activities.onActivityResumed(Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java).get())
    logCrash(crash, authorizing = false)
    assertEquals("true", written["MISC/sdkActivityResumed"])
    assertEquals("true", written["MISC/isSdkCrash"])
  }

  @Test
  fun featuresAreListedSortedWithTheDisabledMarked() {
    val app = RuntimeEnvironment.getApplication()
    val store = PreferenceSettingsStore(app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE))
    val holder = MobilePaymentsSdkAuthenticationHolder(store, Gson(), RealDevice(app))
    val logger = FeaturesCrashLogger_Factory.create { holder }.get()
    logger.logCrashMetadata(null, CrashMetadata.ErrorType.WARNING, sink)
    // The holder starts without account status, so the features logger writes nothing under this
    // key.
    assertEquals(null, written["FEATURES/enabledFeatures"]) // no account status yet

    val sandbox = SandboxEnvironment("sandbox-sq0idb-test", app).provideAccountStatusInfoService()
    val status = (sandbox.getAccountStatusInfo("L1").blockingGet() as SuccessResponse).value
    // copy replaces the sandbox status's features with three entries whose order differs from the
    // expected output.
    holder.updateAccountStatusInfo(status.copy(features = mapOf(
      Feature.DISABLE_ES1_LOGGING to true,
      Feature.CHECK_PAYMENT_TMS to false,
      Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS to true,
    )))
    logger.logCrashMetadata(null, CrashMetadata.ErrorType.WARNING, sink)
    // Names come out sorted, and the feature mapped to false carries a __DISABLED suffix while the
    // true ones appear bare.
    assertEquals(
      "ACCEPT_THIRD_PARTY_GIFT_CARDS, CHECK_PAYMENT_TMS__DISABLED, DISABLE_ES1_LOGGING",
      written["FEATURES/enabledFeatures"],
    )
  }
}
