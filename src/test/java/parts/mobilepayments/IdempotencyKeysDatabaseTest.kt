/*
 * Tests the idempotency key queries on the SDK's own SQLite driver, with every feature flag
 * reading false. One attempt id maps to one key, so storing again for the same attempt replaces
 * the first row.
 */
package parts.mobilepayments

import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeySqliteDriver
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeysDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlinx.coroutines.flow.flowOf
import org.threeten.bp.LocalDateTime
import unnamed.Clock2
import unnamed.FeatureFlagKey

/** The idempotency keys' store, on the SDK's own driver (its file, its flags): one idempotency key per payment attempt (the cleanup at login: SdkPaymentRecordsTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdempotencyKeysDatabaseTest {
  private val queries = RealIdempotencyKeysDatabase(
    IdempotencyKeySqliteDriver(RuntimeEnvironment.getApplication(), object : Clock2 {
      // Every flag the driver asks for reads false.
      override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ false }, { }, flowOf(false))
    })
  ).idempotencyKeysQueries
  /**
   * A fixed timestamp, so the stored updated_at can be compared exactly.
   */
  private val now = LocalDateTime.of(2026, 12, 15, 12, 0)

  @Test
  fun aKeyStoredAgainForTheSameAttemptReplacesTheFirst() {
    queries.storeIdempotencyKey("attempt-1", "key-a", "merchant", now)
    // A second store for the same attempt id carries a different key.
    queries.storeIdempotencyKey("attempt-1", "key-b", "merchant", now)
    assertEquals("key-b", queries.getIdempotencyKey("attempt-1").executeAsOne())
    // An attempt that was never stored gives null rather than throwing.
    assertNull(queries.getIdempotencyKey("attempt-2").executeAsOneOrNull())
    // executeAsOne() proves that only one row exists after the two stores.
    assertEquals(now, queries.getAllKeys().executeAsOne().updated_at)
  }
}
