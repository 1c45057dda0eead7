package parts.mobilepayments

import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyDriver
import com.squareup.sdk.mobilepayments.payment.idempotency.IdempotencyKeysDatabase
import com.squareup.sdk.mobilepayments.payment.idempotency.RealIdempotencyKeysDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/** D5's store: one idempotency key per payment attempt, cleaned up by age and merchant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdempotencyKeysDatabaseTest {
  private val queries = RealIdempotencyKeysDatabase(
    object : IdempotencyDriver,
      SqlDriver by AndroidSqliteDriver(IdempotencyKeysDatabase.Schema, RuntimeEnvironment.getApplication(), null) {}
  ).idempotencyKeysQueries
  private val now = LocalDateTime.of(2026, 12, 15, 12, 0)

  @Test
  fun aKeyStoredAgainForTheSameAttemptReplacesTheFirst() {
    queries.storeIdempotencyKey("attempt-1", "key-a", "merchant", now)
    queries.storeIdempotencyKey("attempt-1", "key-b", "merchant", now)
    assertEquals("key-b", queries.getIdempotencyKey("attempt-1").executeAsOne())
    assertNull(queries.getIdempotencyKey("attempt-2").executeAsOneOrNull())
    assertEquals(now, queries.getAllKeys().executeAsOne().updated_at)
  }

  @Test
  fun cleanupDropsOldKeysAndOtherMerchantsKeys() {
    queries.storeIdempotencyKey("old", "k1", "merchant", now.minusDays(2))
    queries.storeIdempotencyKey("other", "k2", "someone-else", now)
    queries.storeIdempotencyKey("recent", "k3", "merchant", now)
    queries.cleanupKeys(now.minusDays(1), "merchant")
    assertEquals(listOf("recent"), queries.getAllKeys().executeAsList().map { it.payment_attempt_id })
  }
}
