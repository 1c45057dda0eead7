/*
 * Holds one stored offline payment row and the column converters needed to read and write it
 * through SQLDelight. Each money value is split into an amount column and a currency-code column.
 * Plain String and Long fields are stored as they are, while every richer type goes through a
 * ColumnAdapter supplied in the nested Adapter. The Adapter's encode turns a field into its stored
 * String or ByteArray, and its decode rebuilds the field from that stored value.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.ColumnAdapter

/**
 * The money values always present (amount, tip, unused total, app fee) keep both halves non-null.
 * The optional ones (buyer supplied, change back, source fee) make both halves nullable. local_id
 * is always set, while id, order_id and uploaded_at may be null.
 */
data class Offline_payments(
  val local_id: String,
  val id: String?,
  val created_at: LocalDateTime,
  val updated_at: LocalDateTime,
  val amount_money_amount: Long,
  val amount_money_currency_code: CurrencyCode,
  val tip_money_amount: Long,
  val tip_money_currency_code: CurrencyCode,
  val unused_total_money_amount: Long,
  val unused_total_money_currency_code: CurrencyCode,
  val app_fee_money_amount: Long,
  val app_fee_money_currency_code: CurrencyCode,
  val location_id: String,
  val order_id: String?,
  val reference_id: String?,
  val source_type: String,
  val buyer_supplied_money_amount: Long?,
  val buyer_supplied_money_currency_code: CurrencyCode?,
  val change_back_money_amount: Long?,
  val change_back_money_currency_code: CurrencyCode?,
  val type: String?,
  val source: String?,
  val source_id: String?,
  val source_fee_money_amount: Long?,
  val source_fee_money_currency_code: CurrencyCode?,
  val status: Payment.OfflineStatus,
  val card_brand: Card.Brand?,
  val card_co_brand: Card.CoBrand?,
  val card_last_four_digits: String?,
  val card_expiration_month: Long?,
  val card_expiration_year: Long?,
  val card_holder_name: String?,
  val card_id: String?,
  val card_bin: String?,
  val entry_method: CardPaymentDetails.EntryMethod?,
  val payment_payload: StoreAndForwardV2Payment?,
  val idempotency_key: String,
  val application_id: String,
  val reader_sdk_version: String,
  val square_version: String,
  val uploaded_at: LocalDateTime?,
  val emv_application_id: String?,
  val emv_application_name: String?
) {
  // Provides one converter for each column whose Kotlin type is not a plain String or Long.
  // Timestamps, currency codes, status, card brand, co-brand and entry method map to String, and
  // payment_payload maps to ByteArray. Nullable columns such as uploaded_at take adapters typed on
  // the non-null value.
  class Adapter(
    val created_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val updated_atAdapter: ColumnAdapter<LocalDateTime, String>,
    val amount_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val tip_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val unused_total_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val app_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val buyer_supplied_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val change_back_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val source_fee_money_currency_codeAdapter: ColumnAdapter<CurrencyCode, String>,
    val statusAdapter: ColumnAdapter<Payment.OfflineStatus, String>,
    val card_brandAdapter: ColumnAdapter<Card.Brand, String>,
    val card_co_brandAdapter: ColumnAdapter<Card.CoBrand, String>,
    val entry_methodAdapter: ColumnAdapter<CardPaymentDetails.EntryMethod, String>,
    val payment_payloadAdapter: ColumnAdapter<StoreAndForwardV2Payment, ByteArray>,
    val uploaded_atAdapter: ColumnAdapter<LocalDateTime, String>
  )
}
