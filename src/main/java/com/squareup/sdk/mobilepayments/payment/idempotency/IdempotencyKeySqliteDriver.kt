/*
 * Opens the idempotency keys SQLite database through an AndroidSqliteDriver built with the
 * IdempotencyKeysDatabase schema, and exposes it as an IdempotencyDriver. Write-ahead logging is
 * decided when the database is configured, and only if featureFlagsClient reports
 * EnableWalIdempotencyKeysDatabase enabled and the device is not a low-RAM device. Listener,
 * transaction and statement calls all go to that single delegate.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import javax.inject.Inject
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import unnamed.Clock2
import unnamed.isEnabled

/**
 * Every SqlDatabase call forwards to delegate. Only executeQuery wraps the result, in a
 * QueryResult.Value.
 */
internal class IdempotencyKeySqliteDriver @Inject constructor(
  application: Application,
  featureFlagsClient: Clock2
) : IdempotencyDriver {
  /**
   * The flag and RAM checks run in onConfigure, when the delegate opens the database, not on each
   * query; a flag change made afterwards does not affect an open connection.
   */
  private val delegate = AndroidSqliteDriver(
    schema = IdempotencyKeysDatabase.Schema,
    context = application,
    name = IDEMPOTENCY_KEYS_DB_NAME,
    callback = object : AndroidSqliteDriver.Callback(schema = IdempotencyKeysDatabase.Schema) {
      override fun onConfigure(db: SupportSQLiteDatabase) {
        super.onConfigure(db)
        if (featureFlagsClient.isEnabled(flag = EnableWalIdempotencyKeysDatabase)) {
          val activityManager =
            application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
          // We only enable Write Ahead Logging on high ram devices
          if (!activityManager.isLowRamDevice) {
            db.enableWriteAheadLogging()
          }
        }
      }
    }
  )

  override fun addListener(vararg queryKeys: String, listener: Query.Listener) =
    delegate.addListener(queryKeys = *queryKeys, listener = listener)

  override fun notifyListeners(vararg queryKeys: String) =
    delegate.notifyListeners(queryKeys = *queryKeys)

  /**
   * The mapper runs inside the delegate call, so the cursor has been read before the result is
   * rewrapped here.
   */
  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ): QueryResult<R> = QueryResult.Value(
    delegate.executeQuery(
      identifier = identifier,
      sql = sql,
      mapper = mapper,
      parameters = parameters,
      binders = binders
    ).value
  )

  /**
   * Returns the delegate's result unchanged.
   */
  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ): QueryResult<Long> = delegate.execute(
    identifier = identifier,
    sql = sql,
    parameters = parameters,
    binders = binders
  )

  override fun newTransaction(): QueryResult<Transacter.Transaction> = delegate.newTransaction()

  override fun currentTransaction(): Transacter.Transaction? = delegate.currentTransaction()

  override fun close() = delegate.close()

  override fun removeListener(vararg queryKeys: String, listener: Query.Listener) =
    delegate.removeListener(queryKeys = *queryKeys, listener = listener)

  companion object {
    // The file the delegate opens; a different name would open a separate database.
    private const val IDEMPOTENCY_KEYS_DB_NAME = "idempotency_keys.db"
  }
}
