/*
 * Keeps one idempotency key per payment attempt in the idempotency_keys table, using a SqlDriver
 * to store, read and prune them. After running its statement, each write method notifies listeners
 * registered under the idempotency_keys table name. That makes live Query objects from getAllKeys
 * and getIdempotencyKey run again. The adapter's updated_at column adapter encodes timestamps to
 * strings on write and decodes them on read.
 */
package com.squareup.sdk.mobilepayments.payment.idempotency

import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class IdempotencyKeysQueries(
  driver: SqlDriver,
  private val idempotency_keysAdapter: Idempotency_keys.Adapter,
) : TransacterImpl(driver) {
  /**
   * Builds Idempotency_keys rows by passing the data class constructor as the mapper.
   */
  public fun getAllKeys(): Query<Idempotency_keys> = getAllKeys(::Idempotency_keys)

  /**
   * Columns are read by position 0 to 3 in SELECT order, so the mapper's parameters must keep that
   * order. Each non-null assertion throws if its column holds NULL.
   */
  public fun <T : Any> getAllKeys(mapper: (
    payment_attempt_id: String,
    last_used_idempotency_key: String,
    merchant_token: String,
    updated_at: LocalDateTime,
  ) -> T): Query<T> = Query(1_424_046_271, arrayOf("idempotency_keys"), driver, "IdempotencyKeys.sq",
      "getAllKeys", """
  |SELECT idempotency_keys.payment_attempt_id, idempotency_keys.last_used_idempotency_key, idempotency_keys.merchant_token, idempotency_keys.updated_at FROM idempotency_keys
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      idempotency_keysAdapter.updated_atAdapter.decode(cursor.getString(3)!!)
    )
  }

  /**
   * The result is either one key or empty when no row has that payment_attempt_id.
   */
  public fun getIdempotencyKey(payment_attempt_id: String): Query<String> =
      GetIdempotencyKeyQuery(payment_attempt_id) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * Deletes rows older than updated_at and also every row whose merchant_token differs, so only
   * the given merchant's recent keys survive.
   */
  public fun cleanupKeys(updated_at: LocalDateTime, merchant_token: String): QueryResult<Long>
      {
    val result = driver.execute(1_761_453_304, """DELETE FROM idempotency_keys WHERE updated_at < ? OR merchant_token != ?""",
        2) {
          bindString(0, idempotency_keysAdapter.updated_atAdapter.encode(updated_at))
          bindString(1, merchant_token)
        }
    // Notifying after the execute makes listeners re-query against the already-changed table.
    notifyQueries(1_761_453_304) { emit ->
      emit("idempotency_keys")
    }
    return result
  }

  public fun deleteAllKeys(): QueryResult<Long> {
    val result = driver.execute(974_576_970, """DELETE FROM idempotency_keys""", 0)
    notifyQueries(974_576_970) { emit ->
      emit("idempotency_keys")
    }
    return result
  }

  public fun storeIdempotencyKey(
    payment_attempt_id: String,
    last_used_idempotency_key: String,
    merchant_token: String,
    updated_at: LocalDateTime,
  ): QueryResult<Long> {
    // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary key and
    // inserts this one, instead of failing.
    val result = driver.execute(-960_838_705, """
        |INSERT OR REPLACE INTO idempotency_keys(
        |  payment_attempt_id,
        |  last_used_idempotency_key,
        |  merchant_token,
        |  updated_at
        |)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindString(0, payment_attempt_id)
          bindString(1, last_used_idempotency_key)
          bindString(2, merchant_token)
          bindString(3, idempotency_keysAdapter.updated_atAdapter.encode(updated_at))
        }
    notifyQueries(-960_838_705) { emit ->
      emit("idempotency_keys")
    }
    return result
  }

  /**
   * Listeners attach under the same table name the writers emit, which is how this single-attempt
   * query learns about changes.
   */
  public inner class GetIdempotencyKeyQuery<out T : Any>(
    public val payment_attempt_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("idempotency_keys", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("idempotency_keys", listener = listener)
    }

    /**
     * Runs each time the query is executed, binding payment_attempt_id again.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_186_789_764, """
    |SELECT last_used_idempotency_key
    |FROM idempotency_keys
    |WHERE payment_attempt_id = ?
    |LIMIT 1
    """.trimMargin(), mapper, 1) {
      bindString(0, payment_attempt_id)
    }

    override fun toString(): String = "IdempotencyKeys.sq:getIdempotencyKey"
  }
}
