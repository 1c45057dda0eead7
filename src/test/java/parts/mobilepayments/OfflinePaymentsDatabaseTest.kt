/*
 * Runs the generated offline payment queries directly on an in-memory SQLite database. Rows
 * written with storePayment are summed and read back per location. updatePayment writes only the
 * columns whose paired boolean flag is true. getPayments takes a status, a flag paired with a
 * location, and a row limit.
 */
package parts.mobilepayments

import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentsDatabase
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflinePaymentsDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDateTime

/** The offline payments' store: offline card payments kept per location until they are uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfflinePaymentsDatabaseTest {
  /**
   * A null database name gives AndroidSqliteDriver an in-memory database, so each test instance
   * starts empty.
   */
  private val queries = RealOfflinePaymentsDatabase(
    AndroidSqliteDriver(OfflinePaymentsDatabase.schema, RuntimeEnvironment.getApplication(), null)
  ).offlinePaymentsQueries
  private val now = LocalDateTime.of(2026, 12, 15, 12, 0)

  /**
   * Only localId, location and amount vary; the amount fills two of the money columns, and the
   * rest are fixed card fields (VISA, contactless, last four 1111) or null.
   */
  private fun store(localId: String, location: String, amount: Long) {
    queries.storePayment(
      localId, null, now, now, amount, CurrencyCode.USD, 0, CurrencyCode.USD, amount, CurrencyCode.USD,
      0, CurrencyCode.USD, location, null, null, "CARD", null, null, null, null, null, null, null, null,
      null, OfflineStatus.QUEUED, Card.Brand.VISA, null, "1111", 12, 2030, null, null, "411111",
      CardPaymentDetails.EntryMethod.CONTACTLESS, null, "key-$localId", "app-id", "2.3.0", "1", null, null, null
    )
  }

  @Test
  fun storedPaymentsAreSummedAndReadBackPerLocation() {
    store("p1", "loc-a", 500)
    store("p2", "loc-a", 700)
    store("p3", "loc-b", 900)
    // SUM covers loc-a only: 500 + 700 = 1200, with p3's 900 at loc-b left out.
    assertEquals(1200L, queries.getCurrentStoredAmount("loc-a").executeAsOne().SUM)
    // Sorted because the query's row order is not part of what is checked.
    val read = queries.getAllPayments("loc-a").executeAsList().sortedBy { it.local_id }
    assertEquals(listOf("p1", "p2"), read.map { it.local_id })
    assertEquals(now, read[0].created_at)
    assertEquals(Card.Brand.VISA to CardPaymentDetails.EntryMethod.CONTACTLESS, read[0].card_brand to read[0].entry_method)
  }

  @Test
  fun anUpdateChangesOnlyTheColumnsItsFlagsSelect() {
    store("p1", "loc-a", 500)
    // Flags false, false, true: uploaded_at and status are left as they were and only the server
    // id is written, so the row stays QUEUED but gains id server-1.
    queries.updatePayment(now.plusMinutes(1), false, now, false, OfflineStatus.UPLOADED, true, "server-1", "p1")
    assertEquals(OfflineStatus.QUEUED to "server-1", queries.getAllPayments("loc-a").executeAsOne().let { it.status to it.id })
    // The flags are flipped here: uploaded_at and status are written, and the false id flag keeps
    // server-1 despite the null id.
    queries.updatePayment(now.plusMinutes(2), true, now.plusMinutes(2), true, OfflineStatus.UPLOADED, false, null, "p1")
    // Status UPLOADED with the location filter off (false with an empty location), at most 10
    // rows.
    val uploaded = queries.getPayments(OfflineStatus.UPLOADED, false, "", 10).executeAsList().single()
    assertEquals(listOf<Any?>("server-1", now.plusMinutes(2)), listOf(uploaded.id, uploaded.uploaded_at))
    // With p1 now UPLOADED, no queued row is left at loc-a.
    assertEquals(0, queries.getPayments(OfflineStatus.QUEUED, true, "loc-a", 10).executeAsList().size)
  }
}
