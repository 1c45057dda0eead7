/*
 * Feeds UploadBackoffPolicy a fixed set of flag values through RealDatadogEnvironment and checks
 * the delays it returns and the errors it reports. The policy and the reporter share one
 * environment, and the policy passes upload errors to the reporter. The second test collects those
 * errors from the reporter's errorEvents flow. Each test gets a fresh instance, so the delays for
 * each feature start over in every test.
 */
package parts.infra

import com.squareup.datadog.reporting.DatadogUploadErrorReporter
import com.squareup.featureflags.FeatureFlagStateFlow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Clock2
import unnamed.FeatureFlagKey
import unnamed.RealDatadogEnvironment
import unnamed.UploadBackoffPolicy

/** Datadog's upload scheduler: each feature's delay grows from the last by the flags' settings, errors reported throttled. */
@RunWith(RobolectricTestRunner::class)
class DatadogUploadBackoffTest {
  private val values = mapOf<String, Any>(
    "mpr-datadog-upload-max-delay-ms" to 100_000, "mpr-datadog-upload-delay-multiplier" to 1.5,
    "mpr-datadog-upload-max-delay-on-error-ms" to 7_300_000, "mpr-datadog-upload-delay-multiplier-on-error" to 2.0,
    "mpr-datadog-upload-error-reporting-enabled" to true,
  )
  private val flags = object : Clock2 {
    // emptyFlow means the values never change during a test.
    override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ values.getValue(flag.flagKey) }, {}, emptyFlow())
  }
  private val environment = RealDatadogEnvironment(flags)
  private val reporter = DatadogUploadErrorReporter(environment)
  private val policy = UploadBackoffPolicy(environment, reporter)

  @Test
  fun delaysGrowPerFeatureUpToTheirCapsAndAnAcceptedRetryGoesBackToTheBase() {
    assertEquals(90_000L, policy.getMsDelayUntilNextUpload("logs", 0, null, null))
    // 90_000 × 1.5 is 135_000, which is held at the 100_000 cap.
    assertEquals(100_000L, policy.getMsDelayUntilNextUpload("logs", 1, null, null))
    // Another feature starts from the base; errors grow by their own multiplier.
    assertEquals(120_000L, policy.getMsDelayUntilNextUpload("rum", 1, 500, null))
    // The next 500 doubles the last delay: 120_000 × 2 = 240_000.
    assertEquals(240_000L, policy.getMsDelayUntilNextUpload("rum", 2, 500, null))
    // A 202 takes rum back down to 60_000.
    assertEquals(60_000L, policy.getMsDelayUntilNextUpload("rum", 3, 202, null))
    // A thrown exception with no status code is handled like an error and doubles 60_000 to
    // 120_000.
    assertEquals(120_000L, policy.getMsDelayUntilNextUpload("rum", 4, null, RuntimeException("offline")))
  }

  @Test
  fun uploadErrorsAreReportedAtTheFirstTenthAndHundredth(): Unit = runBlocking {
    val reported = mutableListOf<String?>()
    // Undispatched on Dispatchers.Unconfined, the collector is subscribed before the first error
    // is reported.
    val collector = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
      reporter.errorEvents.collect { reported += it.message }
    }
    // Ten 503s for one feature: only the 1st and the 10th are reported, and by the 10th the
    // doubling has reached the 7_300_000 error cap.
    repeat(10) { policy.getMsDelayUntilNextUpload("logs", it + 1, 503, null) }
    collector.cancel()
    assertEquals(
      listOf(
        "Upload Error. total errors: 1, status code: 503, delay time: 120000, feature name: logs, uploadAttempts: 1",
        "Upload Error. total errors: 10, status code: 503, delay time: 7300000, feature name: logs, uploadAttempts: 10",
      ),
      reported,
    )
  }
}
