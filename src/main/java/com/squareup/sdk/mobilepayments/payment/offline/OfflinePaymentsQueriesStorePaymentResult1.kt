/*
 * Binds every column of one offline payment row into a prepared statement. Each constructor value
 * goes to a fixed position from 0 to 42. Values with custom types (timestamps, currency codes,
 * status, card enums, entry method, payload) are first encoded by the matching adapter on
 * queries.offline_paymentsAdapter. Plain strings and longs are bound as they are. The position
 * order must match the placeholder order of the statement this binder is run against.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Holds one payment's column values plus the queries object whose adapters encode them. It is
 * itself the binder lambda, so a statement can run it directly.
 */
internal class OfflinePaymentsQueriesStorePaymentResult1(
    private val local_id: String,
    private val id: String,
    private val queries: OfflinePaymentsQueries,
    private val created_at: LocalDateTime,
    private val updated_at: LocalDateTime,
    private val amount_money_amount: Long,
    private val amount_money_currency_code: CurrencyCode,
    private val tip_money_amount: Long,
    private val tip_money_currency_code: CurrencyCode,
    private val unused_total_money_amount: Long,
    private val unused_total_money_currency_code: CurrencyCode,
    private val app_fee_money_amount: Long,
    private val app_fee_money_currency_code: CurrencyCode,
    private val location_id: String,
    private val order_id: String?,
    private val reference_id: String?,
    private val source_type: String,
    private val buyer_supplied_money_amount: Long?,
    private val buyer_supplied_money_currency_code: CurrencyCode?,
    private val change_back_money_amount: Long?,
    private val change_back_money_currency_code: CurrencyCode?,
    private val type: String,
    private val source: String?,
    private val source_id: String?,
    private val source_fee_money_amount: Long?,
    private val source_fee_money_currency_code: CurrencyCode?,
    private val status: Payment.OfflineStatus,
    private val card_brand: Card.Brand?,
    private val card_co_brand: Card.CoBrand?,
    private val card_last_four_digits: String?,
    private val card_expiration_month: Long?,
    private val card_expiration_year: Long?,
    private val card_holder_name: String?,
    private val card_id: String?,
    private val card_bin: String?,
    private val entry_method: CardPaymentDetails.EntryMethod?,
    private val payment_payload: StoreAndForwardV2Payment?,
    private val idempotency_key: String,
    private val application_id: String,
    private val reader_sdk_version: String,
    private val square_version: String,
    private val uploaded_at: LocalDateTime?,
    private val emv_application_id: String?,
    private val emv_application_name: String?,
) : (SqlPreparedStatement) -> Unit {

    // Binds 43 positions, 0 to 42. Moving, adding or removing a column here shifts the position of
    // every later value, so the statement's placeholders must change with it.
    override fun invoke(sqlPreparedStatement: SqlPreparedStatement) {
        sqlPreparedStatement.bindString(0, local_id)
        sqlPreparedStatement.bindString(1, id)
        // Timestamps are not bound natively; the created_at and updated_at adapters turn each
        // LocalDateTime into a string column.
        sqlPreparedStatement.bindString(2, queries.offline_paymentsAdapter.created_atAdapter.encode(created_at))
        sqlPreparedStatement.bindString(3, queries.offline_paymentsAdapter.updated_atAdapter.encode(updated_at))
        sqlPreparedStatement.bindLong(4, amount_money_amount)
        // Every money value takes two positions: the amount as a long, then its currency code
        // encoded to a string. For example, amount_money_amount lands at 4 and its currency at 5.
        sqlPreparedStatement.bindString(5, queries.offline_paymentsAdapter.amount_money_currency_codeAdapter.encode(amount_money_currency_code))
        sqlPreparedStatement.bindLong(6, tip_money_amount)
        sqlPreparedStatement.bindString(7, queries.offline_paymentsAdapter.tip_money_currency_codeAdapter.encode(tip_money_currency_code))
        sqlPreparedStatement.bindLong(8, unused_total_money_amount)
        sqlPreparedStatement.bindString(9, queries.offline_paymentsAdapter.unused_total_money_currency_codeAdapter.encode(unused_total_money_currency_code))
        sqlPreparedStatement.bindLong(10, app_fee_money_amount)
        sqlPreparedStatement.bindString(11, queries.offline_paymentsAdapter.app_fee_money_currency_codeAdapter.encode(app_fee_money_currency_code))
        sqlPreparedStatement.bindString(12, location_id)
        // order_id and reference_id may be null; a null is bound as SQL NULL with no adapter
        // involved.
        sqlPreparedStatement.bindString(13, order_id)
        sqlPreparedStatement.bindString(14, reference_id)
        sqlPreparedStatement.bindString(15, source_type)
        // A nullable amount is bound directly, but its nullable currency code at 85 is checked
        // first, because the adapter's encode takes only a non-null value. A null code therefore
        // skips encoding and binds SQL NULL.
        sqlPreparedStatement.bindLong(16, buyer_supplied_money_amount)
        sqlPreparedStatement.bindString(17, if (buyer_supplied_money_currency_code != null) queries.offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.encode(buyer_supplied_money_currency_code) else null)
        sqlPreparedStatement.bindLong(18, change_back_money_amount)
        sqlPreparedStatement.bindString(19, if (change_back_money_currency_code != null) queries.offline_paymentsAdapter.change_back_money_currency_codeAdapter.encode(change_back_money_currency_code) else null)
        sqlPreparedStatement.bindString(20, type)
        sqlPreparedStatement.bindString(21, source)
        sqlPreparedStatement.bindString(22, source_id)
        sqlPreparedStatement.bindLong(23, source_fee_money_amount)
        sqlPreparedStatement.bindString(24, if (source_fee_money_currency_code != null) queries.offline_paymentsAdapter.source_fee_money_currency_codeAdapter.encode(source_fee_money_currency_code) else null)
        // status is non-nullable and always goes through its adapter, so position 25 is never
        // NULL.
        sqlPreparedStatement.bindString(25, queries.offline_paymentsAdapter.statusAdapter.encode(status))
        // The card fields from 26 to 34 are all nullable. The enum-typed ones use the same
        // null-check-then-encode pattern as the optional money codes.
        sqlPreparedStatement.bindString(26, if (card_brand != null) queries.offline_paymentsAdapter.card_brandAdapter.encode(card_brand) else null)
        sqlPreparedStatement.bindString(27, if (card_co_brand != null) queries.offline_paymentsAdapter.card_co_brandAdapter.encode(card_co_brand) else null)
        sqlPreparedStatement.bindString(28, card_last_four_digits)
        sqlPreparedStatement.bindLong(29, card_expiration_month)
        sqlPreparedStatement.bindLong(30, card_expiration_year)
        sqlPreparedStatement.bindString(31, card_holder_name)
        sqlPreparedStatement.bindString(32, card_id)
        sqlPreparedStatement.bindString(33, card_bin)
        sqlPreparedStatement.bindString(34, if (entry_method != null) queries.offline_paymentsAdapter.entry_methodAdapter.encode(entry_method) else null)
        // The payload is the only blob column. When present, its adapter encodes it to bytes; when
        // null, SQL NULL is bound.
        sqlPreparedStatement.bindBytes(35, if (payment_payload != null) queries.offline_paymentsAdapter.payment_payloadAdapter.encode(payment_payload) else null)
        sqlPreparedStatement.bindString(36, idempotency_key)
        sqlPreparedStatement.bindString(37, application_id)
        sqlPreparedStatement.bindString(38, reader_sdk_version)
        sqlPreparedStatement.bindString(39, square_version)
        // uploaded_at stays NULL until it has a value; otherwise it is encoded to a string like
        // the other timestamps.
        sqlPreparedStatement.bindString(40, if (uploaded_at != null) queries.offline_paymentsAdapter.uploaded_atAdapter.encode(uploaded_at) else null)
        sqlPreparedStatement.bindString(41, emv_application_id)
        sqlPreparedStatement.bindString(42, emv_application_name)
    }
}
