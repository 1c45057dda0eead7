package com.squareup.sdk.mobilepayments.payment.offline

import android.app.ActivityManager
import android.app.Application
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import javax.inject.Inject
import unnamed.ActiveTransaction
import unnamed.AfterVersion
import unnamed.Clock2
import unnamed.DatabaseCallback
import unnamed.ProviderHolder
import unnamed.QueryListener
import unnamed.ResultValueProvider
import unnamed.SqlCursor3
import unnamed.SqlDriver
import unnamed.SqlPreparedStatement
import unnamed.SupportSqliteDatabase
import unnamed.ValueProvider3
import unnamed.isEnabled

/**
 * SqlDriver for the offline payments database. Every call is forwarded to the delegate.
 */
class OfflinePaymentsSqliteDriver @Inject constructor(
    private val application: Application,
    private val analytics: MobilePaymentsSdkAnalytics,
    featureFlagsClient: Clock2,
) : SqlDriver {

    private val delegate: ProviderHolder = ProviderHolder(
        OfflinePaymentsDatabase.schema,
        application,
        OFFLINE_PAYMENTS_DB_NAME,
        object : DatabaseCallback(OfflinePaymentsDatabase.schema, emptyArray<AfterVersion>()) {
            // super.onConfigure runs first so the base configuration is applied before write-ahead
            // logging may be turned on.
            override fun onConfigure(db: SupportSqliteDatabase) {
                super.onConfigure(db)
                // Write-ahead logging depends on the EnableWalOfflinePaymentsDatabase flag as well
                // as on the device check below.
                if (isEnabled(featureFlagsClient, EnableWalOfflinePaymentsDatabase)) {
                    val systemService = application.getSystemService("activity") as ActivityManager
                    // Write-ahead logging stays off on low-RAM devices.
                    if (!systemService.isLowRamDevice) {
                        db.enableWriteAheadLogging()
                    }
                }
            }

            override fun onUpgrade(db: SupportSqliteDatabase, oldVersion: Int, newVersion: Int) {
                // The migration event is logged before migrating, so it is sent even if the
                // migration then throws.
                analytics.logEvent(OfflinePaymentAppLogEvent.DatabaseMigration(oldVersion, newVersion))
                // Wraps the database that is already open, so migrations run on the same
                // connection that onUpgrade received.
                val driver = ProviderHolder(null, db, 20)
                // Runs DatabaseMigrations.migrateOneToTwo as an AfterVersion callback within the
                // schema migration.
                OfflinePaymentsDatabase.schema.migrate(
                    driver,
                    oldVersion,
                    newVersion,
                    AfterVersion { sqlDriver -> DatabaseMigrations.migrateOneToTwo(sqlDriver) },
                )
            }
        },
    )

    override fun addListener(vararg queryKeys: String, listener: QueryListener) {
        delegate.addListener(*queryKeys, listener = listener)
    }

    override fun close() {
        delegate.close()
    }

    override fun currentTransaction(): ActiveTransaction? {
        return delegate.currentTransaction()
    }

    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: ((SqlPreparedStatement) -> Unit)?,
    ): ValueProvider3 {
        return delegate.execute(identifier, sql, parameters, binders)
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor3) -> ValueProvider3,
        parameters: Int,
        binders: ((SqlPreparedStatement) -> Unit)?,
    ): ValueProvider3 {
        // Query results are wrapped in ResultValueProvider, while execute returns the delegate's
        // value directly.
        return ResultValueProvider(delegate.runQuery(identifier, sql, mapper, parameters, binders))
    }

    override fun newTransaction(): ValueProvider3 {
        return delegate.newTransaction()
    }

    override fun notifyListeners(vararg queryKeys: String) {
        delegate.notifyListeners(*queryKeys)
    }

    override fun removeListener(vararg queryKeys: String, listener: QueryListener) {
        delegate.removeListener(*queryKeys, listener = listener)
    }

    companion object {
        /**
         * Renaming this file opens a new, empty database and leaves stored offline payments behind
         * in the old file.
         */
        private const val OFFLINE_PAYMENTS_DB_NAME = "offline_payments.db"
    }
}
