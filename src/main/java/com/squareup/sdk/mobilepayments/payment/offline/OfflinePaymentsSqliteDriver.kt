/*
 * Opens the offline payments SQLite database and serves it as a SQLDelight SqlDriver. Every driver
 * call is forwarded to one wrapped AndroidSqliteDriver. When that driver configures a connection,
 * it can turn on write-ahead logging behind a feature flag. When it upgrades the schema, it logs
 * the version change to analytics, then runs the schema migration along with a one-off data step
 * for databases that pass version 1.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import android.app.ActivityManager
import android.app.Application
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import javax.inject.Inject
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import unnamed.Clock2
import unnamed.isEnabled

class OfflinePaymentsSqliteDriver @Inject constructor(
    private val application: Application,
    private val analytics: MobilePaymentsSdkAnalytics,
    featureFlagsClient: Clock2,
) : SqlDriver {

    /**
     * Built once, when this object is constructed, and shared by every forwarded call. The
     * database is created or opened under OFFLINE_PAYMENTS_DB_NAME using
     * OfflinePaymentsDatabase.schema.
     */
    private val delegate: AndroidSqliteDriver = AndroidSqliteDriver(
        OfflinePaymentsDatabase.schema,
        application,
        OFFLINE_PAYMENTS_DB_NAME,
        callback = object : AndroidSqliteDriver.Callback(OfflinePaymentsDatabase.schema) {
            override fun onConfigure(db: SupportSQLiteDatabase) {
                super.onConfigure(db)
                // WAL is enabled only when the flag check returns true; if it is false, the
                // connection keeps SQLite's default journal mode.
                if (featureFlagsClient.isEnabled(EnableWalOfflinePaymentsDatabase)) {
                    val systemService = application.getSystemService("activity") as ActivityManager
                    // Write-ahead logging stays off on low-RAM devices.
                    if (!systemService.isLowRamDevice) {
                        db.enableWriteAheadLogging()
                    }
                }
            }

            // Logs the old and new versions before migrating, so the event is recorded even if
            // migration fails.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                analytics.logEvent(OfflinePaymentAppLogEvent.DatabaseMigration(oldVersion, newVersion))
                // Wraps the connection already being upgraded, so the migration runs on that same
                // database.
                val driver = AndroidSqliteDriver(db, 20)
                // The AfterVersion(1) callback runs only when the upgrade passes version 1. For
                // example, going from 1 to 3 runs migrateOneToTwo, while going from 2 to 3 skips
                // it.
                OfflinePaymentsDatabase.schema.migrate(
                    driver,
                    oldVersion.toLong(),
                    newVersion.toLong(),
                    AfterVersion(1) { sqlDriver -> DatabaseMigrations.migrateOneToTwo(sqlDriver) },
                )
            }
        },
    )

    /**
     * Listener registration, removal and notification are forwarded unchanged, so query keys used
     * here match those the delegate tracks.
     */
    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        delegate.addListener(*queryKeys, listener = listener)
    }

    override fun close() {
        delegate.close()
    }

    override fun currentTransaction(): Transacter.Transaction? {
        return delegate.currentTransaction()
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<Long> {
        return delegate.execute(identifier, sql, parameters, binders)
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        // The delegate's result is read immediately through .value and rewrapped as
        // QueryResult.Value, so callers always get an already-computed result.
        return QueryResult.Value(delegate.executeQuery(identifier, sql, mapper, parameters, binders).value)
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        return delegate.newTransaction()
    }

    override fun notifyListeners(vararg queryKeys: String) {
        delegate.notifyListeners(*queryKeys)
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        delegate.removeListener(*queryKeys, listener = listener)
    }

    companion object {
        /**
         * File name of the database on the device. Changing it would open a new, empty database
         * rather than the existing one.
         */
        private const val OFFLINE_PAYMENTS_DB_NAME = "offline_payments.db"
    }
}
