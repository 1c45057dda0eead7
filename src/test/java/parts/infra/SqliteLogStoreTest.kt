/*
 * Tests SqliteLogStore directly on the log_persistence database. queue mimics LogDriver.log by
 * bumping the buffer size, appending an entry and calling flushAndTrim. poll hands each batch to a
 * callback whose PollTransaction decides whether the polled logs are removed or kept. The driver
 * and store are lazy, so a test can first write an old-schema file that the migration upgrades on
 * first open.
 */
package parts.infra

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.squareup.common.persistence.PollResult
import com.squareup.common.persistence.SqliteLogStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CachedFileHandle
import unnamed.ErrorHolder
import unnamed.EventSink2
import unnamed.LogDriverEvent
import unnamed.LogEntry
import unnamed.LogPersistenceMigration
import unnamed.LogSizeLimiter
import unnamed.LogStore.PollTransaction
import unnamed.SqlDatabaseHolder

/** The log store LogDriver queues into and LogProxyBatchProcessor polls, on the log_persistence database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SqliteLogStoreTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * Lazy so the migration tests can create the file at version 6 before the driver opens it with
   * LogPersistenceMigration.
   */
  private val driver by lazy { AndroidSqliteDriver(LogPersistenceMigration.INSTANCE, app, "log_driver.db") }
  private val events = mutableListOf<LogDriverEvent>()
  private val sizes = object : LogSizeLimiter {
    // Small limits that let seven events show flushing in threes and trimming down to four stored
    // rows.
    override val flushThreshold = 3
    override val trimThreshold = 4
    override val maxLogCount = 10
    override val retentionLimit = 1000
    override val pollBatchSize = 2
  }
  private val store by lazy {
    SqliteLogStore(
      SqlDatabaseHolder(driver), Dispatchers.IO, sizes, object : EventSink2 { override fun log(event: LogDriverEvent) { events += event } },
      CachedFileHandle(driver, File(app.getDatabasePath("log_driver.db").path))
    )
  }

  @After fun tearDown() = driver.close()

  /** What LogDriver.log does with each serialized event. */
  private fun queue(vararg names: String) = runBlocking {
    for (name in names) {
      // The counter is bumped before the entry is offered, in the same order LogDriver.log uses.
      store.buffer.size.increment()
      store.buffer.items.offerLast(LogEntry("ES1", name.toByteArray()))
      store.flushAndTrim()
    }
  }

  private fun poll(answer: PollTransaction, seen: MutableList<String>) = runBlocking {
    // The callback records each batch's text and returns the same transaction answer for every
    // batch.
    store.poll(100) { batch -> batch.forEach { seen += it.bytes.decodeToString() }; answer }
  }

  @Test
  fun aFullBufferGoesToTheDatabaseWhichKeepsTheNewestAndAPollHandsThemOutOldestFirst() {
    // Trace: after "c" the first three flush; after "f" the next three flush, making six rows, and
    // trimming to four drops "a" and "b". The poll still hands out "g" from the buffer, so polling
    // drains buffered logs as well as stored ones.
    queue("a", "b", "c", "d", "e", "f", "g")
    // Two flushes of three: the second leaves six rows, the two oldest are evicted; "g" stays buffered.
    val seen = mutableListOf<String>()
    assertEquals(PollResult.SUCCESS_POLLED_TO_EMPTY, poll(PollTransaction.COMMIT, seen))
    assertEquals(listOf("c", "d", "e", "f", "g"), seen)
    // A poll on the emptied store reports SUCCESS_WAS_EMPTY, distinct from the
    // SUCCESS_POLLED_TO_EMPTY of a poll that removed logs.
    assertEquals(PollResult.SUCCESS_WAS_EMPTY, poll(PollTransaction.COMMIT, mutableListOf()))
  }

  @Test
  fun aRolledBackPollKeepsEveryLogForTheNextOne() {
    // "a", "b" and "c" are flushed and "d" stays buffered, so the rollback has to keep logs from
    // both places.
    queue("a", "b", "c", "d")
    val first = mutableListOf<String>()
    // Rolling back marks the whole poll FAILED, and the next poll sees every log again in the same
    // order.
    assertEquals(PollResult.FAILED, poll(PollTransaction.ROLLBACK, first))
    val second = mutableListOf<String>()
    assertEquals(PollResult.SUCCESS_POLLED_TO_EMPTY, poll(PollTransaction.COMMIT, second))
    assertEquals(listOf("a", "b", "c", "d"), first)
    assertEquals(first, second)
  }

  @Test
  fun logsStoredByAnOlderReleaseAreKeptThroughTheMigrationUnderTheirNewPlatform() {
    // The version 6 table: logs still carry recorded_at, and unified eventing logs are "PAE".
    SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("log_driver.db").apply { parentFile!!.mkdirs() }, null).use {
      it.execSQL("CREATE TABLE log_persistence (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, log_platform TEXT NOT NULL, recorded_at INTEGER NOT NULL, payload BLOB NOT NULL)")
      it.execSQL("INSERT INTO log_persistence (log_platform, recorded_at, payload) VALUES ('PAE', 1, x'6f6e65'), ('ES1', 2, x'74776f')")
      // Version 6 is what makes the driver treat the file as old and migrate it on first open.
      it.version = 6
    }
    val seen = mutableListOf<String>()
    // Touching the lazy store opens the driver and runs the migration; the PAE rows come back
    // under UNI with their payloads and order kept.
    runBlocking { store.poll(100) { batch -> batch.forEach { seen += it.platform + ":" + it.bytes.decodeToString() }; PollTransaction.COMMIT } }
    assertEquals(listOf("UNI:one", "ES1:two"), seen)
  }

  @Test
  fun aCallbackAfterALaterVersionRunsOnceThatVersionIsMigrated() {
    SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("log_driver.db").apply { parentFile!!.mkdirs() }, null).use {
      it.execSQL("CREATE TABLE log_persistence (ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, log_platform TEXT NOT NULL, recorded_at INTEGER NOT NULL, payload BLOB NOT NULL)")
      it.version = 6
    }
    var ran = false
    val callback = AndroidSqliteDriver.Callback(LogPersistenceMigration.INSTANCE, AfterVersion(6) { ran = true })
    AndroidSqliteDriver(LogPersistenceMigration.INSTANCE, app, "log_driver.db", callback = callback).use {
      // The statement only forces the driver to open the file, which is when the migration and its
      // callback run.
      it.execute(null, "DELETE FROM log_persistence", 0)
    }
    assertTrue(ran)
  }

  @Test
  fun aDeleteThatFailsAfterTheUploadMarksTheDatabaseDestroyed() {
    queue("a", "b", "c")
    // The table goes away while the batch is uploading, so deleting the uploaded rows fails.
    val result = runBlocking { store.poll(100) { driver.execute(null, "DROP TABLE log_persistence", 0); PollTransaction.COMMIT } }
    // The poll still reports SUCCESS_POLLED_TO_EMPTY, and the failed delete's SQLiteException
    // reaches the event sink wrapped in an ErrorHolder.
    assertEquals(PollResult.SUCCESS_POLLED_TO_EMPTY, result)
    assertTrue(events.any { it is ErrorHolder && it.error is SQLiteException })
  }
}
