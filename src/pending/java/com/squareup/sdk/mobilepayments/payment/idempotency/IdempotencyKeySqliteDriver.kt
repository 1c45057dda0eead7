package com.squareup.sdk.mobilepayments.payment.idempotency

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import javax.inject.Inject
import unnamed.ActiveTransaction
import unnamed.Clock2
import unnamed.ProviderHolder
import unnamed.QueryListener
import unnamed.SchemaCallback
import unnamed.SqlCursor3
import unnamed.SqlPreparedStatement
import unnamed.SupportSqliteDatabase
import unnamed.ValueProvider3
import unnamed.ValueProviderWrapper
import unnamed.isEnabled

/**
 * Every SqlDatabase call forwards to delegate. Only executeQuery wraps the result, in a
 * ValueProviderWrapper.
 */
internal class IdempotencyKeySqliteDriver @Inject constructor(
  application: Application,
  featureFlagsClient: Clock2
) : IdempotencyDriver {
  private val delegate = ProviderHolder(
    schema = IdempotencyKeysDatabase.Schema,
    context = application,
    name = IDEMPOTENCY_KEYS_DB_NAME,
    callback = object : SchemaCallback(schema = IdempotencyKeysDatabase.Schema) {
      override fun onConfigure(db: SupportSqliteDatabase) {
        // The base configuration runs first, so WAL is applied on top of it.
        super.onConfigure(db)
        // WAL needs both the flag and a device that is not low-RAM; otherwise
        // enableWriteAheadLogging is never called. A flag change takes effect only the next time
        // the database is configured.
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

  override fun addListener(vararg queryKeys: String, listener: QueryListener) =
    delegate.addListener(queryKeys = *queryKeys, listener = listener)

  override fun notifyListeners(vararg queryKeys: String) =
    delegate.notifyListeners(queryKeys = *queryKeys)

  override fun <R> executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor3) -> ValueProvider3<R>,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ): ValueProvider3<R> = ValueProviderWrapper(
    block = delegate.queryValue(
      identifier = identifier,
      sql = sql,
      mapper = mapper,
      parameters = parameters,
      binders = binders
    )
  )

  override fun execute(
    identifier: Int?,
    sql: String,
    parameters: Int,
    binders: (SqlPreparedStatement.() -> Unit)?
  ): ValueProvider3<Long> = delegate.execute(
    identifier = identifier,
    sql = sql,
    parameters = parameters,
    binders = binders
  )

  override fun newTransaction(): ValueProvider3<ActiveTransaction> = delegate.newTransaction()

  override fun currentTransaction(): ActiveTransaction? = delegate.currentTransaction()

  override fun close() = delegate.close()

  override fun removeListener(vararg queryKeys: String, listener: QueryListener) =
    delegate.removeListener(queryKeys = *queryKeys, listener = listener)

  companion object {
    // Database file name. Renaming it opens a new, empty database and leaves the keys already
    // stored behind in the old file.
    private const val IDEMPOTENCY_KEYS_DB_NAME = "idempotency_keys.db"
  }
}
