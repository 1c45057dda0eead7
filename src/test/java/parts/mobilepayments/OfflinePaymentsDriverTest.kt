package parts.mobilepayments

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsSqliteDriver
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineStorage
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.utilities.ui.RealDevice
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Clock2
import unnamed.RealDatabaseDispatchers
import unnamed.PreferenceSettingsStore

/** The offline payments' database file as the SDK opens it: its own driver, the stored payments surviving a new driver, write-ahead logging by flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflinePaymentsDriverTest {
  private val app = RuntimeEnvironment.getApplication()
  private val analytics = quietAnalytics(app)

  /**
   * Every flag lookup answers with the given wal value, both as the current value and as a
   * one-item flow, whichever flag is asked for.
   */
  private fun driver(wal: Boolean) = OfflinePaymentsSqliteDriver(app, analytics, object : Clock2 {
    override fun flowFor(flag: unnamed.FeatureFlagKey) = FeatureFlagStateFlow({ wal }, { }, flowOf(wal))
  })

  /**
   * Storage over a given driver, with Unconfined dispatchers and trampoline schedulers so its
   * queries run on the calling thread inside runBlocking.
   */
  private fun storage(driver: OfflinePaymentsSqliteDriver) = RealOfflineStorage(
    RealOfflinePaymentsDatabase(driver), "6.80", 2030,
    MobilePaymentsSdkAuthenticationHolder(
      PreferenceSettingsStore(app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE)), Gson(), RealDevice(app)
    ),
    RealDatabaseDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Schedulers.trampoline(), Schedulers.trampoline()), DateTimeFormat(), analytics,
  )

  private fun journalMode(driver: OfflinePaymentsSqliteDriver): String =
    driver.executeQuery(null, "PRAGMA journal_mode", { cursor -> cursor.next(); QueryResult.Value(cursor.getString(0)!!) }, 0).value

  @Test
  fun storedPaymentsSurviveANewDriverOverTheSameFile() = runBlocking {
    val first = driver(wal = true)
    val payment = Payment.OfflinePayment.Builder("p1", Money(1250, CurrencyCode.USD), OfflineStatus.QUEUED, "L1", Payment.SourceType.CARD).build()
    assertEquals(StorageSuccess(Unit), storage(first).storePayment(
      OfflineStorage.OfflineStorageInput(payment, "key-p1", StoreAndForwardV2Payment(merchant_token = "M1"), "sq0idp-app")))
    // The mode is compared lowercased, so the check does not depend on the case of the reported
    // mode.
    assertEquals("wal", journalMode(first).lowercase())
    // The first driver is closed before the second opens, so the rows read back come from the file
    // and not from an open connection.
    first.close()

    val second = driver(wal = true)
    val stored = (storage(second).getAllPayments("L1") as StorageSuccess).parameters
    // Only p1, with 1250 cents, comes back for L1.
    assertEquals(listOf("p1" to 1250L), stored.map { it.localId to it.amountMoney.amount })
    assert(app.getDatabasePath("offline_payments.db").exists())
  }

  @Test
  fun writeAheadLoggingStaysOffWhileItsFlagIsOff() {
    // With the flag off, any mode other than wal passes; the test does not pin which one.
    assertNotEquals("wal", journalMode(driver(wal = false)).lowercase())
  }
}
