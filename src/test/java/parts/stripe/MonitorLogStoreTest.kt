/*
 * Builds an on-disk monitor log repository over the app's SQLite driver, stores one proxy span
 * with a value, and reads back its metadata and bytes before deleting it. A second test checks how
 * DefaultRunDbOperation treats thrown SQLite errors under each value of its flag.
 */
package parts.stripe

import android.app.Application
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteException
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DefaultInMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.DefaultOnDiskMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorLogSystemDbSurface
import com.stripe.monitorlogsystem.MonitorRecordMetadata
import com.stripe.monitorlogsystem.MonitorRecordType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.sqldelight.DbOutcome
import com.stripe.sqldelight.DefaultDriverFactory
import com.stripe.sqldelight.DefaultRunDbOperation
import com.stripe.sqldelight.DefaultSqlDelightDatabaseFileContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Telemetry: a span kept by the monitor log system goes to its SQLite file and comes back whole.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MonitorLogStoreTest {
    /**
     * Drops every message, so repository logging adds no output to the test run.
     */
    private val quiet = object : LogWriter {
        override fun e(tag: String, message: String?, throwable: Throwable?) = Unit
        override fun e(tag: String, message: String) = Unit
        override fun w(tag: String, message: String?, throwable: Throwable?) = Unit
        override fun w(tag: String, message: String) = Unit
        override fun w(tag: String, throwable: Throwable) = Unit
        override fun i(tag: String, message: String) = Unit
        override fun d(tag: String, message: String) = Unit
        override fun v(tag: String, message: String) = Unit
    }

    @Test
    fun spanIsStoredReadBackAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // Built with DefaultRunDbOperation(true), so any SQLite error in these calls is thrown and
        // fails the test instead of coming back as an outcome.
        val repo = DefaultOnDiskMonitorLogRepository(
            DefaultDriverFactory(app), quiet, DefaultRunDbOperation(true), DefaultSqlDelightDatabaseFileContext(app),
            DefaultInMemoryMonitorLogRepository(), MonitorLogSystemDbSurface.TEST,
        )
        val span = ProxySpanPb(origin_role = "pos", origin_id = "tmr_1", uuid = "u1")
        // The 42 stored with the span comes back as the third field of its metadata.
        repo.insertProxySpanPb(span, 42L)

        // The expected size is the length of the span's protobuf encoding, so the stored blob must
        // be exactly those bytes.
        val size = span.encode().size.toLong()
        assertEquals(listOf(MonitorRecordMetadata("u1", size, 42L)), repo.getAllRecordMetadata(MonitorRecordType.PROXY_SPAN_PB))
        val record = repo.getRecords(listOf("u1"), MonitorRecordType.PROXY_SPAN_PB).single()
        // Decoding the stored bytes and comparing them with the original span checks every field
        // of the round trip.
        assertEquals(span, ProxySpanPb.ADAPTER.decode(record.protobufData))

        repo.deleteRecordsByUuids(listOf("u1"), MonitorRecordType.PROXY_SPAN_PB)
        // After the delete, no metadata is left for the span's record type.
        assertTrue(repo.getAllRecordMetadata(MonitorRecordType.PROXY_SPAN_PB).isEmpty())
    }

    @Test
    fun releaseBuildsReportDatabaseFailuresDebugBuildsThrowThem() {
        val release = DefaultRunDbOperation(false)
        // With false, a thrown exception comes back as a DbOutcome. The corrupt-database exception
        // is itself a SQLiteException, yet it gets its own CorruptFile outcome.
        assertTrue(release.runOperation { throw SQLiteDatabaseCorruptException("x") } is DbOutcome.Failure.CorruptFile)
        assertTrue(release.runOperation { throw SQLiteException("x") } is DbOutcome.Failure.SqliteException)
        // With true, the same exception escapes runOperation to the caller.
        assertThrows(SQLiteException::class.java) { DefaultRunDbOperation(true).runOperation { throw SQLiteException("x") } }
    }
}
