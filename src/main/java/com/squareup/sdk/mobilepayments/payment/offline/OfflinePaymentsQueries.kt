/*
 * Stores offline payments in the offline_payments table and reads them back, using a SqlDriver for
 * SQL and an adapter bundle to convert typed values such as timestamps, currency codes, statuses,
 * card details and the payment payload to and from stored strings or bytes. Each read method
 * returns a Query subclass that binds its saved parameters on every execute, and a mapper that
 * turns the 43 cursor columns, by position, into caller values or an Offline_payments row. Each
 * write method runs one statement and then notifies the offline_payments table. The Query
 * subclasses register their listeners under that same table name, so live queries see inserts,
 * updates and deletes.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Holds the driver, through TransacterImpl, and the adapter bundle that every read and write
 * shares. A column only reads back correctly when the same adapter encodes it on write and decodes
 * it on read. When a write runs inside a transaction from TransacterImpl, its table notification
 * is deferred until the transaction finishes.
 */
public class OfflinePaymentsQueries(
  driver: SqlDriver,
  internal val offline_paymentsAdapter: Offline_payments.Adapter
) : TransacterImpl(driver) {
  /**
   * Selects every row whose location_id equals the argument, with no ORDER BY, so row order is
   * whatever the database returns. The cursor lambda reads columns strictly by positions 0 to 42,
   * matching the SELECT list in GetAllPaymentsQuery, so adding or reordering a column there shifts
   * every index here. Columns read with !! are typed non-null, and a NULL in any of them throws
   * NullPointerException during mapping. Nullable text columns go through ?.let, so a NULL skips
   * the adapter and reaches the mapper as null. Positions 8 and 9 hold the unused_total_money
   * columns and are passed as total_money_amount and total_money_currency_code.
   */
  public fun <T : Any> getAllPayments(location_id: String, mapper: (
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    total_money_amount: Long,
    total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    source_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: Payment.OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: CardPaymentDetails.EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?
  ) -> T): Query<T> = GetAllPaymentsQuery(location_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Passes a mapper that forwards all 43 decoded values, in order, into an Offline_payments
   * constructor. The parameter is named location_id_ because location_id already names the outer
   * argument. The WHERE clause makes the two values equal for every returned row.
   */
  public fun getAllPayments(location_id: String): Query<Offline_payments> =
      getAllPayments(location_id) { local_id, id, created_at, updated_at, amount_money_amount,
      amount_money_currency_code, tip_money_amount, tip_money_currency_code, total_money_amount,
      total_money_currency_code, app_fee_money_amount, app_fee_money_currency_code, location_id_,
      order_id, reference_id, source_type, buyer_supplied_money_amount,
      buyer_supplied_money_currency_code, change_back_money_amount,
      change_back_money_currency_code, type, source, source_id, source_fee_money_amount,
      source_fee_money_currency_code, status, card_brand, card_co_brand, card_last_four_digits,
      card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin,
      entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version,
      square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      total_money_amount,
      total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Runs the SUM query for one location and hands its single column to the mapper as a nullable
   * Long. getLong(0) is not forced with !!, so a location with no matching rows arrives as null
   * instead of throwing. An aggregate without GROUP BY yields exactly one row even when nothing
   * matches.
   */
  public fun <T : Any> getCurrentStoredAmount(location_id: String, mapper: (Long?) -> T):
      Query<T> = GetCurrentStoredAmountQuery(location_id) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  // SUM() yields NULL when no row matches, so the value is wrapped in a row object
  public fun getCurrentStoredAmount(location_id: String): Query<GetCurrentStoredAmount> =
      getCurrentStoredAmount(location_id) { SUM -> GetCurrentStoredAmount(SUM) }

  /**
   * Selects rows with the given status, optionally limited to one location, and returns at most
   * numOfRows of them. The mapper reads the same 43 positions as getAllPayments because
   * GetPaymentsQuery selects the same column list in the same order, so the two must change
   * together.
   */
  public fun <T : Any> getPayments(
    status: Payment.OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      total_money_amount: Long,
      total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: Payment.OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: CardPaymentDetails.EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?
    ) -> T
  ): Query<T> = GetPaymentsQuery(status, shouldFilterByLocationId, location_id, numOfRows) {
      // This lambda runs once per row whenever the Query executes, not when getPayments returns,
      // because GetPaymentsQuery only stores it until then.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Maps each row to an Offline_payments by forwarding the values in order. The lambda's status
   * parameter shadows the outer status argument, so the value used is the row's decoded status,
   * which the WHERE clause makes equal to the argument. location_id_ is renamed for the same
   * shadowing reason. Unlike status, its value can differ from the argument when
   * shouldFilterByLocationId is false.
   */
  public fun getPayments(
    status: Payment.OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments> =
      getPayments(status, shouldFilterByLocationId, location_id, numOfRows) { local_id, id,
      created_at, updated_at, amount_money_amount, amount_money_currency_code, tip_money_amount,
      tip_money_currency_code, total_money_amount, total_money_currency_code, app_fee_money_amount,
      app_fee_money_currency_code, location_id_, order_id, reference_id, source_type,
      buyer_supplied_money_amount, buyer_supplied_money_currency_code, change_back_money_amount,
      change_back_money_currency_code, type, source, source_id, source_fee_money_amount,
      source_fee_money_currency_code, status, card_brand, card_co_brand, card_last_four_digits,
      card_expiration_month, card_expiration_year, card_holder_name, card_id, card_bin,
      entry_method, payment_payload, idempotency_key, application_id, reader_sdk_version,
      square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      total_money_amount,
      total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Uses the same filtering and row mapping as getPayments, but rows are sorted by oldest
   * created_at first before LIMIT applies. For example, numOfRows = 5 returns the five earliest
   * matching payments rather than any five. created_at is compared as its stored encoded text, so
   * the order is chronological only as far as created_atAdapter's output sorts that way.
   */
  public fun <T : Any> getPaymentsSortedByDate(
    status: Payment.OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long,
    mapper: (
      local_id: String,
      id: String?,
      created_at: LocalDateTime,
      updated_at: LocalDateTime,
      amount_money_amount: Long,
      amount_money_currency_code: CurrencyCode,
      tip_money_amount: Long,
      tip_money_currency_code: CurrencyCode,
      total_money_amount: Long,
      total_money_currency_code: CurrencyCode,
      app_fee_money_amount: Long,
      app_fee_money_currency_code: CurrencyCode,
      location_id: String,
      order_id: String?,
      reference_id: String?,
      source_type: String,
      buyer_supplied_money_amount: Long?,
      buyer_supplied_money_currency_code: CurrencyCode?,
      change_back_money_amount: Long?,
      change_back_money_currency_code: CurrencyCode?,
      type: String?,
      source: String?,
      source_id: String?,
      source_fee_money_amount: Long?,
      source_fee_money_currency_code: CurrencyCode?,
      status: Payment.OfflineStatus,
      card_brand: Card.Brand?,
      card_co_brand: Card.CoBrand?,
      card_last_four_digits: String?,
      card_expiration_month: Long?,
      card_expiration_year: Long?,
      card_holder_name: String?,
      card_id: String?,
      card_bin: String?,
      entry_method: CardPaymentDetails.EntryMethod?,
      payment_payload: StoreAndForwardV2Payment?,
      idempotency_key: String,
      application_id: String,
      reader_sdk_version: String,
      square_version: String,
      uploaded_at: LocalDateTime?,
      emv_application_id: String?,
      emv_application_name: String?
    ) -> T
  ): Query<T> = GetPaymentsSortedByDateQuery(status, shouldFilterByLocationId, location_id,
      numOfRows) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      offline_paymentsAdapter.created_atAdapter.decode(cursor.getString(2)!!),
      offline_paymentsAdapter.updated_atAdapter.decode(cursor.getString(3)!!),
      cursor.getLong(4)!!,
      offline_paymentsAdapter.amount_money_currency_codeAdapter.decode(cursor.getString(5)!!),
      cursor.getLong(6)!!,
      offline_paymentsAdapter.tip_money_currency_codeAdapter.decode(cursor.getString(7)!!),
      cursor.getLong(8)!!,
      offline_paymentsAdapter.unused_total_money_currency_codeAdapter.decode(cursor.getString(9)!!),
      cursor.getLong(10)!!,
      offline_paymentsAdapter.app_fee_money_currency_codeAdapter.decode(cursor.getString(11)!!),
      cursor.getString(12)!!,
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)!!,
      cursor.getLong(16),
      cursor.getString(17)?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
      cursor.getLong(18),
      cursor.getString(19)?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
      cursor.getString(20),
      cursor.getString(21),
      cursor.getString(22),
      cursor.getLong(23),
      cursor.getString(24)?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
      offline_paymentsAdapter.statusAdapter.decode(cursor.getString(25)!!),
      cursor.getString(26)?.let { offline_paymentsAdapter.card_brandAdapter.decode(it) },
      cursor.getString(27)?.let { offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
      cursor.getString(28),
      cursor.getLong(29),
      cursor.getLong(30),
      cursor.getString(31),
      cursor.getString(32),
      cursor.getString(33),
      cursor.getString(34)?.let { offline_paymentsAdapter.entry_methodAdapter.decode(it) },
      cursor.getBytes(35)?.let { offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
      cursor.getString(36)!!,
      cursor.getString(37)!!,
      cursor.getString(38)!!,
      cursor.getString(39)!!,
      cursor.getString(40)?.let { offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
      cursor.getString(41),
      cursor.getString(42)
    )
  }

  /**
   * Returns the Offline_payments form of getPaymentsSortedByDate. The rows keep the query's
   * ascending created_at order because the mapper is applied row by row in cursor order.
   */
  public fun getPaymentsSortedByDate(
    status: Payment.OfflineStatus,
    shouldFilterByLocationId: Boolean,
    location_id: String,
    numOfRows: Long
  ): Query<Offline_payments> =
      getPaymentsSortedByDate(status, shouldFilterByLocationId, location_id, numOfRows) {
      // Shadows status and renames location_id_ just as the getPayments mapper does, so every
      // field comes from the row, not from the call arguments.
      local_id, id, created_at, updated_at, amount_money_amount, amount_money_currency_code,
      tip_money_amount, tip_money_currency_code, total_money_amount, total_money_currency_code,
      app_fee_money_amount, app_fee_money_currency_code, location_id_, order_id, reference_id,
      source_type, buyer_supplied_money_amount, buyer_supplied_money_currency_code,
      change_back_money_amount, change_back_money_currency_code, type, source, source_id,
      source_fee_money_amount, source_fee_money_currency_code, status, card_brand, card_co_brand,
      card_last_four_digits, card_expiration_month, card_expiration_year, card_holder_name, card_id,
      card_bin, entry_method, payment_payload, idempotency_key, application_id,
      reader_sdk_version, square_version, uploaded_at, emv_application_id, emv_application_name ->
    Offline_payments(
      local_id,
      id,
      created_at,
      updated_at,
      amount_money_amount,
      amount_money_currency_code,
      tip_money_amount,
      tip_money_currency_code,
      total_money_amount,
      total_money_currency_code,
      app_fee_money_amount,
      app_fee_money_currency_code,
      location_id_,
      order_id,
      reference_id,
      source_type,
      buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,
      change_back_money_amount,
      change_back_money_currency_code,
      type,
      source,
      source_id,
      source_fee_money_amount,
      source_fee_money_currency_code,
      status,
      card_brand,
      card_co_brand,
      card_last_four_digits,
      card_expiration_month,
      card_expiration_year,
      card_holder_name,
      card_id,
      card_bin,
      entry_method,
      payment_payload,
      idempotency_key,
      application_id,
      reader_sdk_version,
      square_version,
      uploaded_at,
      emv_application_id,
      emv_application_name
    )
  }

  /**
   * Deletes every payment whose application_id differs from the given one, keeping only rows
   * stored under that application. Passing a value that no row has empties the table. The returned
   * QueryResult carries the driver's count of affected rows.
   */
  public fun cleanupByApplicationId(
      application_id: String): QueryResult<Long> {
    // The same integer is passed to notifyQueries below. The 1 after the SQL is the count of ?
    // placeholders and must match the binds in the block.
    val result = driver.execute(-1_070_394_227, """
    |DELETE
    |FROM offline_payments
    |WHERE application_id != ?
    """.trimMargin(), 1) {
      bindString(0, application_id)
    }
    // Signals every listener on offline_payments, so any live query from this class can re-run.
    // The signal fires even when no row was deleted.
    notifyQueries(-1_070_394_227) { emit -> emit("offline_payments") }
    return result
  }

  /**
   * Deletes payments whose uploaded_at is earlier than the cutoff. Rows with a NULL uploaded_at
   * are never deleted, because a comparison with NULL is not true in SQL. A null cutoff binds NULL
   * and deletes nothing. Values are compared as adapter-encoded strings, so the result follows
   * time order only as far as uploaded_atAdapter's text sorts chronologically.
   */
  public fun cleanupByUploadedAt(uploaded_at: LocalDateTime?): QueryResult<Long> {
    // The comparison is strict, so a row uploaded exactly at the cutoff is kept.
    val result = driver.execute(-2_071_231_503, """
    |DELETE
    |FROM offline_payments
    |WHERE uploaded_at < ?
    """.trimMargin(), 1) {
      // A non-null cutoff is encoded the same way storePayment and the update methods encode
      // uploaded_at, and the comparison depends on that match.
      bindString(0, uploaded_at?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
    }
    // Listeners are notified whether or not any row matched.
    notifyQueries(-2_071_231_503) { emit -> emit("offline_payments") }
    return result
  }

  /**
   * Deletes every row with the given local_id. An unknown id changes nothing and yields a count of
   * 0.
   */
  public fun deletePayment(local_id: String): QueryResult<Long> {
    val result = driver.execute(2_133_828_830, """
    |DELETE
    |FROM offline_payments
    |WHERE local_id = ?
    """.trimMargin(), 1) {
      bindString(0, local_id)
    }
    // Live queries on offline_payments receive a change signal after the delete, even when the
    // count is 0.
    notifyQueries(2_133_828_830) { emit -> emit("offline_payments") }
    return result
  }

  /**
   * Inserts one payment row from 43 values, one per column. The parameter list, the SQL column
   * list and the bind indices 0 to 42 all follow the same order, so a new column needs all three
   * updated together and the placeholder count raised. Non-null typed values are encoded through
   * their adapter, and nullable ones use ?.let so that null binds SQL NULL without calling the
   * adapter. The statement has no conflict clause, so any constraint the table enforces surfaces
   * as a driver error instead of replacing the existing row.
   */
  public fun storePayment(
    local_id: String,
    id: String?,
    created_at: LocalDateTime,
    updated_at: LocalDateTime,
    amount_money_amount: Long,
    amount_money_currency_code: CurrencyCode,
    tip_money_amount: Long,
    tip_money_currency_code: CurrencyCode,
    unused_total_money_amount: Long,
    unused_total_money_currency_code: CurrencyCode,
    app_fee_money_amount: Long,
    app_fee_money_currency_code: CurrencyCode,
    location_id: String,
    order_id: String?,
    reference_id: String?,
    source_type: String,
    buyer_supplied_money_amount: Long?,
    buyer_supplied_money_currency_code: CurrencyCode?,
    change_back_money_amount: Long?,
    change_back_money_currency_code: CurrencyCode?,
    type: String?,
    source: String?,
    source_id: String?,
    source_fee_money_amount: Long?,
    source_fee_money_currency_code: CurrencyCode?,
    status: Payment.OfflineStatus,
    card_brand: Card.Brand?,
    card_co_brand: Card.CoBrand?,
    card_last_four_digits: String?,
    card_expiration_month: Long?,
    card_expiration_year: Long?,
    card_holder_name: String?,
    card_id: String?,
    card_bin: String?,
    entry_method: CardPaymentDetails.EntryMethod?,
    payment_payload: StoreAndForwardV2Payment?,
    idempotency_key: String,
    application_id: String,
    reader_sdk_version: String,
    square_version: String,
    uploaded_at: LocalDateTime?,
    emv_application_id: String?,
    emv_application_name: String?
  ): QueryResult<Long> {
    // 43 is the placeholder count. It and the number of ? in VALUES must both equal the length of
    // the column list.
    val result = driver.execute(-1_311_453_566, """
        |INSERT INTO offline_payments(
        |  local_id,
        |  id,
        |  created_at,
        |  updated_at,
        |  amount_money_amount,
        |  amount_money_currency_code,
        |  tip_money_amount,
        |  tip_money_currency_code,
        |  unused_total_money_amount,
        |  unused_total_money_currency_code,
        |  app_fee_money_amount,
        |  app_fee_money_currency_code,
        |  location_id,
        |  order_id,
        |  reference_id,
        |  source_type,
        |  buyer_supplied_money_amount,
        |  buyer_supplied_money_currency_code,
        |  change_back_money_amount,
        |  change_back_money_currency_code,
        |  type,
        |  source,
        |  source_id,
        |  source_fee_money_amount,
        |  source_fee_money_currency_code,
        |  status,
        |  card_brand,
        |  card_co_brand,
        |  card_last_four_digits,
        |  card_expiration_month,
        |  card_expiration_year,
        |  card_holder_name,
        |  card_id,
        |  card_bin,
        |  entry_method,
        |  payment_payload,
        |  idempotency_key,
        |  application_id,
        |  reader_sdk_version,
        |  square_version,
        |  uploaded_at,
        |  emv_application_id,
        |  emv_application_name
        |)
        |VALUES (?, ?, ?, ? ,? ,? ,? ,? ,? ,? ,? ,? ,? ,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 43) {
      // Index 0 is local_id, the value that deletePayment and both update methods match on.
      bindString(0, local_id)
      bindString(1, id)
      // created_at is encoded through created_atAdapter, and getPaymentsSortedByDate orders rows
      // by this encoded text.
      bindString(2, created_at.let { offline_paymentsAdapter.created_atAdapter.encode(it) })
      bindString(3, updated_at.let { offline_paymentsAdapter.updated_atAdapter.encode(it) })
      // Amounts are bound as raw Long values with no unit conversion. getCurrentStoredAmount sums
      // this column exactly as stored.
      bindLong(4, amount_money_amount)
      // Each money column has its own currency adapter, and the same adapter decodes the value at
      // the matching cursor position.
      bindString(5,
          amount_money_currency_code.let { offline_paymentsAdapter.amount_money_currency_codeAdapter.encode(it) })
      bindLong(6, tip_money_amount)
      bindString(7,
          tip_money_currency_code.let { offline_paymentsAdapter.tip_money_currency_codeAdapter.encode(it) })
      // Every select mapper reads this value back at position 8 and passes it as
      // total_money_amount.
      bindLong(8, unused_total_money_amount)
      bindString(9,
          unused_total_money_currency_code.let { offline_paymentsAdapter.unused_total_money_currency_codeAdapter.encode(it) })
      bindLong(10, app_fee_money_amount)
      bindString(11,
          app_fee_money_currency_code.let { offline_paymentsAdapter.app_fee_money_currency_codeAdapter.encode(it) })
      // location_id is the value matched by getAllPayments, getCurrentStoredAmount and the
      // optional location filter in getPayments.
      bindString(12, location_id)
      bindString(13, order_id)
      bindString(14, reference_id)
      // source_type is stored as given. getCurrentStoredAmount counts only rows whose text is
      // exactly CARD.
      bindString(15, source_type)
      // bindLong with a null value binds SQL NULL. Readers get it back through getLong without !!,
      // so it stays null.
      bindLong(16, buyer_supplied_money_amount)
      bindString(17,
          buyer_supplied_money_currency_code?.let { offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.encode(it) })
      bindLong(18, change_back_money_amount)
      bindString(19,
          change_back_money_currency_code?.let { offline_paymentsAdapter.change_back_money_currency_codeAdapter.encode(it) })
      bindString(20, type)
      bindString(21, source)
      bindString(22, source_id)
      bindLong(23, source_fee_money_amount)
      bindString(24,
          source_fee_money_currency_code?.let { offline_paymentsAdapter.source_fee_money_currency_codeAdapter.encode(it) })
      // status is encoded through statusAdapter. The status filters in the get queries bind the
      // same encoding, and so do the update methods when they write a new status.
      bindString(25, status.let { offline_paymentsAdapter.statusAdapter.encode(it) })
      bindString(26, card_brand?.let { offline_paymentsAdapter.card_brandAdapter.encode(it) })
      bindString(27,
          card_co_brand?.let { offline_paymentsAdapter.card_co_brandAdapter.encode(it) })
      bindString(28, card_last_four_digits)
      bindLong(29, card_expiration_month)
      bindLong(30, card_expiration_year)
      bindString(31, card_holder_name)
      bindString(32, card_id)
      bindString(33, card_bin)
      bindString(34, entry_method?.let { offline_paymentsAdapter.entry_methodAdapter.encode(it) })
      // The payload proto is stored as bytes through payment_payloadAdapter. It is the only column
      // bound with bindBytes and read with getBytes, and updatePaymentAndRemovePayload later sets
      // it to NULL.
      bindBytes(35, payment_payload?.let { offline_paymentsAdapter.payment_payloadAdapter.encode(it)
          })
      // idempotency_key and the three strings after it are non-null here, and every mapper reads
      // them back with !!.
      bindString(36, idempotency_key)
      bindString(37, application_id)
      bindString(38, reader_sdk_version)
      bindString(39, square_version)
      // uploaded_at may be null at insert. While it stays NULL, cleanupByUploadedAt never deletes
      // the row.
      bindString(40,
          uploaded_at?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
      bindString(41, emv_application_id)
      bindString(42, emv_application_name)
    }
    // Listeners on offline_payments are notified, so live selects see the new row.
    notifyQueries(-1_311_453_566) { emit -> emit("offline_payments") }
    return result
  }

  /**
   * Updates one payment by local_id. updated_at is always replaced, while uploaded_at, status and
   * id are each replaced only when their flag is true; when a flag is false, its CASE keeps the
   * current value. The new value is still bound when its flag is false, so newStatus must be
   * supplied even then, and it is ignored. A true flag with a null value writes NULL; for example,
   * shouldUpdateUploadedAt = true with newUploadedAt = null clears uploaded_at. An unknown
   * local_id changes nothing and yields 0.
   */
  public fun updatePayment(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: Payment.OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ): QueryResult<Long> {
    // The eight placeholders run in this order: updated_at, three flag-and-value pairs, then
    // local_id. Bind indices 0 to 7 follow the same sequence.
    val result = driver.execute(842_650_624, """
        |UPDATE offline_payments
        |SET updated_at = ?,
        |uploaded_at = CASE WHEN ? THEN ? ELSE uploaded_at END,
        |status = CASE WHEN ? THEN ? ELSE status END,
        |id = CASE WHEN ? THEN ? ELSE id END
        |WHERE local_id = ?
        """.trimMargin(), 8) {
      bindString(0,
          newUpdatedAt.let { offline_paymentsAdapter.updated_atAdapter.encode(it) })
      // Flags are bound as booleans, so CASE WHEN ? tests them directly. false selects the ELSE
      // branch and leaves the column unchanged.
      bindBoolean(1, shouldUpdateUploadedAt)
      // This value is bound even when its flag is false, and a null binds SQL NULL.
      bindString(2,
          newUploadedAt?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
      bindBoolean(3, shouldUpdateStatus)
      // newStatus is encoded through statusAdapter, so an updated status compares equal to what
      // the get queries bind for their status filter.
      bindString(4, newStatus.let { offline_paymentsAdapter.statusAdapter.encode(it) })
      bindBoolean(5, shouldUpdateServerPaymentId)
      // newServerPaymentId is written into the id column. When the flag is true and the value is
      // null, id becomes NULL.
      bindString(6, newServerPaymentId)
      bindString(7, local_id)
    }
    // Listeners are notified regardless of which flags were set or whether a row matched.
    notifyQueries(842_650_624) { emit -> emit("offline_payments") }
    return result
  }

  /**
   * Does everything updatePayment does and, in the same statement, always sets payment_payload to
   * NULL. After this call, position 35 in the readers yields a null payload for that row. Because
   * it is a single UPDATE, the flagged columns and the payload removal change together or not at
   * all.
   */
  public fun updatePaymentAndRemovePayload(
    newUpdatedAt: LocalDateTime,
    shouldUpdateUploadedAt: Boolean,
    newUploadedAt: LocalDateTime?,
    shouldUpdateStatus: Boolean,
    newStatus: Payment.OfflineStatus,
    shouldUpdateServerPaymentId: Boolean,
    newServerPaymentId: String?,
    local_id: String
  ): QueryResult<Long> {
    // The placeholder order and count are the same as in updatePayment, because payment_payload =
    // NULL uses a literal rather than a parameter.
    val result = driver.execute(-1_325_242_381, """
        |UPDATE offline_payments
        |SET updated_at = ?,
        |uploaded_at = CASE WHEN ? THEN ? ELSE uploaded_at END,
        |status = CASE WHEN ? THEN ? ELSE status END,
        |id = CASE WHEN ? THEN ? ELSE id END,
        |payment_payload = NULL
        |WHERE local_id = ?
        """.trimMargin(), 8) {
      bindString(0,
          newUpdatedAt.let { offline_paymentsAdapter.updated_atAdapter.encode(it) })
      // The flag-and-value pairs at indices 1 to 6 behave as in updatePayment: a value is ignored
      // when its flag is false.
      bindBoolean(1, shouldUpdateUploadedAt)
      bindString(2,
          newUploadedAt?.let { offline_paymentsAdapter.uploaded_atAdapter.encode(it) })
      bindBoolean(3, shouldUpdateStatus)
      bindString(4, newStatus.let { offline_paymentsAdapter.statusAdapter.encode(it) })
      bindBoolean(5, shouldUpdateServerPaymentId)
      bindString(6, newServerPaymentId)
      bindString(7, local_id)
    }
    // The notification lets live queries that read payment_payload see that it has been cleared.
    notifyQueries(-1_325_242_381) { emit -> emit("offline_payments") }
    return result
  }

  /**
   * Backs getAllPayments lazily. It stores location_id so that every execute, including re-runs
   * after a table change, binds the same value. It listens on offline_payments, the table name
   * every write method passes to notifyQueries.
   */
  public inner class GetAllPaymentsQuery<out T : Any>(
    public val location_id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * Registers the listener with the driver under the table name, so writes that emit
     * offline_payments reach it.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    /**
     * Stops notifications only when given the same listener that was added under the same table
     * name.
     */
    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * Runs the SELECT on every call. Its explicit column list fixes the cursor positions that the
     * getAllPayments mapper reads, so the two must change together. The 1 is the placeholder
     * count.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-984_228_843, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE location_id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, location_id)
    }

    /**
     * Identifies this query as getAllPayments when it is printed.
     */
    override fun toString(): String = "OfflinePayments.sq:getAllPayments"
  }

  /**
   * Backs getCurrentStoredAmount and keeps location_id for re-execution. It listens on
   * offline_payments, so a live total updates after stores, updates and deletes.
   */
  public inner class GetCurrentStoredAmountQuery<out T : Any>(
    public val location_id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * Uses the same table name that every write method emits.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * Sums only amount_money_amount, so tips, app fees and the other money columns are not
     * included. The sum covers card payments in the queued status at one location, and both
     * conditions compare against fixed text, so a row counts only if it stores exactly those
     * strings. For example, two matching rows of 500 and 250 give 750, and no matching rows give
     * NULL.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-474_839_269, """
    |SELECT SUM(amount_money_amount)
    |FROM offline_payments
    |WHERE location_id = ?
    |AND source_type = 'CARD'
    |AND status = 'QUEUED'
    """.trimMargin(), mapper, 1) {
      // location_id is the only bound value; the other two conditions are literals.
      bindString(0, location_id)
    }

    override fun toString(): String = "OfflinePayments.sq:getCurrentStoredAmount"
  }

  /**
   * Backs getPayments and keeps status, the filter flag, location_id and numOfRows, so every
   * re-execution binds the same four values.
   */
  public inner class GetPaymentsQuery<out T : Any>(
    public val status: Payment.OfflineStatus,
    public val shouldFilterByLocationId: Boolean,
    public val location_id: String,
    public val numOfRows: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    /**
     * Listens on the same table name that the write methods emit.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * When the flag is false, the CASE evaluates to 1, so the location condition drops out even
     * though location_id is still bound. For example, status QUEUED, flag false and numOfRows 10
     * return up to ten queued rows from any location. Without ORDER BY, SQL does not define which
     * rows fill the LIMIT. A LIMIT of 0 returns no rows.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(500_709_478, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE status = ?
    |AND (CASE WHEN ? THEN location_id = ? ELSE 1 END)
    |LIMIT ?
    """.trimMargin(), mapper, 4) {
      // status is encoded with statusAdapter so that it compares equal to what storePayment and
      // the update methods store.
      bindString(0, status.let { offline_paymentsAdapter.statusAdapter.encode(it) })
      // The flag drives the CASE: true applies location_id = ?, and false makes the clause always
      // true.
      bindBoolean(1, shouldFilterByLocationId)
      // This is bound in both cases because the placeholder exists in the SQL either way. When the
      // flag is false, the value has no effect.
      bindString(2, location_id)
      // numOfRows caps the number of rows through LIMIT.
      bindLong(3, numOfRows)
    }

    override fun toString(): String = "OfflinePayments.sq:getPayments"
  }

  /**
   * Backs getPaymentsSortedByDate with the same parameters and listener behaviour as
   * GetPaymentsQuery. Only its SQL adds ordering.
   */
  public inner class GetPaymentsSortedByDateQuery<out T : Any>(
    public val status: Payment.OfflineStatus,
    public val shouldFilterByLocationId: Boolean,
    public val location_id: String,
    public val numOfRows: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("offline_payments", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("offline_payments", listener = listener)
    }

    /**
     * ORDER BY created_at ASC applies before LIMIT, so numOfRows keeps the oldest matches. Rows
     * with equal created_at have no defined order among themselves.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-299_840_184, """
    |SELECT offline_payments.local_id, offline_payments.id, offline_payments.created_at, offline_payments.updated_at, offline_payments.amount_money_amount, offline_payments.amount_money_currency_code, offline_payments.tip_money_amount, offline_payments.tip_money_currency_code, offline_payments.unused_total_money_amount, offline_payments.unused_total_money_currency_code, offline_payments.app_fee_money_amount, offline_payments.app_fee_money_currency_code, offline_payments.location_id, offline_payments.order_id, offline_payments.reference_id, offline_payments.source_type, offline_payments.buyer_supplied_money_amount, offline_payments.buyer_supplied_money_currency_code, offline_payments.change_back_money_amount, offline_payments.change_back_money_currency_code, offline_payments.type, offline_payments.source, offline_payments.source_id, offline_payments.source_fee_money_amount, offline_payments.source_fee_money_currency_code, offline_payments.status, offline_payments.card_brand, offline_payments.card_co_brand, offline_payments.card_last_four_digits, offline_payments.card_expiration_month, offline_payments.card_expiration_year, offline_payments.card_holder_name, offline_payments.card_id, offline_payments.card_bin, offline_payments.entry_method, offline_payments.payment_payload, offline_payments.idempotency_key, offline_payments.application_id, offline_payments.reader_sdk_version, offline_payments.square_version, offline_payments.uploaded_at, offline_payments.emv_application_id, offline_payments.emv_application_name
    |FROM offline_payments
    |WHERE status = ?
    |AND (CASE WHEN ? THEN location_id = ? ELSE 1 END)
    |ORDER BY created_at ASC
    |LIMIT ?
    """.trimMargin(), mapper, 4) {
      // The bind order and meaning match GetPaymentsQuery: status, flag, location_id, then
      // numOfRows.
      bindString(0, status.let { offline_paymentsAdapter.statusAdapter.encode(it) })
      bindBoolean(1, shouldFilterByLocationId)
      bindString(2, location_id)
      bindLong(3, numOfRows)
    }

    override fun toString(): String = "OfflinePayments.sq:getPaymentsSortedByDate"
  }
}
