/*
 * Maps one SqlDelight cursor row of 43 columns to an object, using the same column layout and
 * adapter calls as GetPaymentsCursorMapper. Each column is read by a fixed index, and adapted
 * columns are decoded through queries.offline_paymentsAdapter. All 43 values are passed to mapper
 * in column order. The column indices must match the query's selected column order, and the
 * argument positions must match the receiver, as in GetPaymentsSortedByDateRowFactory's vararg
 * invoke. No per-row state is kept; only the mapper and queries references are held.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment

import org.threeten.bp.LocalDateTime

import kotlin.jvm.functions.FunctionN
import app.cash.sqldelight.db.SqlCursor
import unnamed.Strings

internal class GetPaymentsSortedByDateCursorMapper(
  private val mapper: FunctionN<Any?>,
  private val queries: OfflinePaymentsQueries
) : Function1<SqlCursor, Any?> {
  /**
   * Reads columns 0 to 42 in sequence and returns whatever mapper returns. No exception is caught,
   * so a decode failure or an unexpected NULL surfaces to the caller before mapper is invoked.
   */
  public override fun invoke(cursor: SqlCursor): Any? {
    val cursor_: SqlCursor = cursor as SqlCursor
    // A NULL in any column read with !! throws a NullPointerException instead of producing a row.
    val id: String = cursor_.getString(0)!!
    val reference_id: String? = cursor_.getString(1)
    // Required custom-typed columns pass their index and adapter to Strings.readAdapted and yield
    // a non-null value.
    val created_at: LocalDateTime = Strings.readAdapted(cursor_, 2, queries.offline_paymentsAdapter
        .created_atAdapter)
    val updated_at: LocalDateTime = Strings.readAdapted(cursor_, 3, queries.offline_paymentsAdapter
        .updated_atAdapter)
    // Each money value spans two columns, an amount and then its currency code; here those are
    // columns 4 and 5.
    val amount_money_amount: Long = cursor_.getLong(4)!!
    val amount_money_currency_code: CurrencyCode = Strings.readAdapted(cursor_, 5, queries
        .offline_paymentsAdapter.amount_money_currency_codeAdapter)
    val tip_money_amount: Long = cursor_.getLong(6)!!
    val tip_money_currency_code: CurrencyCode = Strings.readAdapted(cursor_, 7, queries
        .offline_paymentsAdapter.tip_money_currency_codeAdapter)
    val unused_total_money_amount: Long = cursor_.getLong(8)!!
    val unused_total_money_currency_code: CurrencyCode = Strings.readAdapted(cursor_, 9, queries
        .offline_paymentsAdapter.unused_total_money_currency_codeAdapter)
    val app_fee_money_amount: Long = cursor_.getLong(10)!!
    val app_fee_money_currency_code: CurrencyCode = Strings.readAdapted(cursor_, 11, queries
        .offline_paymentsAdapter.app_fee_money_currency_codeAdapter)
    val description: String = cursor_.getString(12)!!
    val memo: String? = cursor_.getString(13)
    val receipt_number: String? = cursor_.getString(14)
    val location_id: String = cursor_.getString(15)!!
    // Optional amounts omit !!, so an SQL NULL becomes a null argument.
    val buyer_supplied_money_amount: Long? = cursor_.getLong(16)
    // decode runs only when the text is non-null, so a NULL in column 17 gives null and the
    // adapter is never called. The later nullable adapted columns work the same way.
    val buyer_supplied_money_currency_code: CurrencyCode? = cursor_.getString(17)?.let {
      queries.offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it)
    }
    val change_back_money_amount: Long? = cursor_.getLong(18)
    val change_back_money_currency_code: CurrencyCode? = cursor_.getString(19)?.let {
      queries.offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it)
    }
    val merchant_token: String? = cursor_.getString(20)
    val card_token: String? = cursor_.getString(21)
    val customer_token: String? = cursor_.getString(22)
    val source_fee_money_amount: Long? = cursor_.getLong(23)
    val source_fee_money_currency_code: CurrencyCode? = cursor_.getString(24)?.let {
      queries.offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it)
    }
    // Status is not nullable, so it is read through readAdapted rather than the ?.let path used
    // for optional columns.
    val status: Payment.OfflineStatus = Strings.readAdapted(cursor_, 25, queries
        .offline_paymentsAdapter.statusAdapter)
    val card_brand: Card.Brand? = cursor_.getString(26)?.let {
      queries.offline_paymentsAdapter.card_brandAdapter.decode(it)
    }
    val card_co_brand: Card.CoBrand? = cursor_.getString(27)?.let{
      queries.offline_paymentsAdapter.card_co_brandAdapter.decode(it)
    }
    val card_nonce: String? = cursor_.getString(28)
    val approved_amount: Long? = cursor_.getLong(29)
    val refunded_amount: Long? = cursor_.getLong(30)
    val failure_reason: String? = cursor_.getString(31)
    val failure_code: String? = cursor_.getString(32)
    val failure_message: String? = cursor_.getString(33)
    val entry_method: CardPaymentDetails.EntryMethod? = cursor_.getString(34)?.let {
      queries.offline_paymentsAdapter.entry_methodAdapter.decode(it)
    }
    // Column 35 is fetched with getBytes, and its adapter turns the bytes into a
    // StoreAndForwardV2Payment only when they are present.
    val payment_payload: StoreAndForwardV2Payment? = cursor_.getBytes(35)?.let {
      queries.offline_paymentsAdapter.payment_payloadAdapter.decode(it)
    }
    val merchant_id: String = cursor_.getString(36)!!
    val location_token: String = cursor_.getString(37)!!
    val tender_pan_suffix: String = cursor_.getString(38)!!
    val device_id: String = cursor_.getString(39)!!
    val last_uploaded_at: LocalDateTime? = cursor_.getString(40)?.let {
      queries.offline_paymentsAdapter.uploaded_atAdapter.decode(it)
    }
    val last_error: String? = cursor_.getString(41)
    val last_attempt: String? = cursor_.getString(42)
    // The spread builds the vararg array in column order, boxing the amounts. Index k here must
    // equal args[k] on the receiving side: for example, tip_money_amount at index 6 is read there
    // as (args[6] as Number).toLong().
    return mapper.invoke(*arrayOf(
      id,reference_id,created_at, updated_at,amount_money_amount, amount_money_currency_code,
      tip_money_amount, tip_money_currency_code,unused_total_money_amount,
      unused_total_money_currency_code,app_fee_money_amount, app_fee_money_currency_code,
      description, memo,receipt_number, location_id,buyer_supplied_money_amount,
      buyer_supplied_money_currency_code,change_back_money_amount, change_back_money_currency_code,
      merchant_token, card_token,customer_token, source_fee_money_amount,
      source_fee_money_currency_code,status, card_brand, card_co_brand,card_nonce,
      approved_amount,refunded_amount,failure_reason,failure_code, failure_message, entry_method,
      payment_payload,merchant_id, location_token, tender_pan_suffix,device_id, last_uploaded_at,
      last_error, last_attempt))
  }
}
