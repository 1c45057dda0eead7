package parts.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.AnalyticsFeatureFlagProvider
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.RuntimeEnvironment
import unnamed.AnalyticsLogger
import unnamed.MetronLogger

/** An interface whose every call does nothing and returns null. */
inline fun <reified T> silent(): T =
  T::class.java.cast(Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null })

/** The SDK's analytics with every sink off, for tests of the classes that log through it. */
fun quietAnalytics() = MobilePaymentsSdkAnalytics(
  silent<AnalyticsLogger>(), RuntimeEnvironment.getApplication(), "sq0idp-app", "1.0", silent<MetronLogger>(),
  object : AnalyticsFeatureFlagProvider {
    override val includeEventstreamV1 = MutableStateFlow(false)
    override val includeEventstreamV2 = MutableStateFlow(false)
    override val includeDatadog = MutableStateFlow(false)
  },
)
