/*
 * Wraps a generated SQLDelight database for offline payments around an injected SqlDriver. It
 * registers column adapters so that typed values round-trip through SQLite columns: timestamps are
 * stored as text, payment payloads as wire-encoded bytes, and enums by constant name. Queries and
 * transactions are forwarded unchanged to the delegate, so every caller shares the one driver and
 * its transaction scope.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.TransactionWithReturn
import app.cash.sqldelight.TransactionWithoutReturn
import app.cash.sqldelight.db.SqlDriver
import javax.inject.Inject

internal class RealOfflinePaymentsDatabase @Inject constructor(
  private val sqliteDriver: SqlDriver
) : OfflinePaymentsDatabase {

  public companion object {
    /**
     * Stores the value's ISO-8601 toString text without any zone or offset. toString drops seconds
     * when they are zero, and parse accepts both the short and the full form.
     */
    public object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {
      override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue)

      override fun encode(value: LocalDateTime): String = value.toString()
    }

    public object StoreAndForwardV2PaymentAdapter :
      ColumnAdapter<StoreAndForwardV2Payment, ByteArray> {
      /**
       * Malformed bytes make the proto adapter throw instead of returning a partial payment, so
       * one corrupt row fails the whole read.
       */
      override fun decode(databaseValue: ByteArray): StoreAndForwardV2Payment {
        return StoreAndForwardV2Payment.ADAPTER.decode(databaseValue)
      }

      override fun encode(value: StoreAndForwardV2Payment): ByteArray {
        return StoreAndForwardV2Payment.ADAPTER.encode(value)
      }
    }
  }

  /**
   * Each adapter is tied to a column by its parameter name, and every currency column shares the
   * CurrencyCode enum adapter. Enum adapters store constant names, so renaming or removing a
   * constant in CurrencyCode, OfflineStatus, Brand, CoBrand or EntryMethod makes existing rows
   * fail to decode.
   */
  private val delegate = OfflinePaymentsDatabase(
      driver = sqliteDriver,
      Offline_payments.Adapter(
          created_atAdapter = LocalDateTimeColumnAdapter,
          updated_atAdapter = LocalDateTimeColumnAdapter,
          amount_money_currency_codeAdapter = EnumColumnAdapter<CurrencyCode>(),
          tip_money_currency_codeAdapter = EnumColumnAdapter<CurrencyCode>(),
          unused_total_money_currency_codeAdapter = EnumColumnAdapter<CurrencyCode>(),
          app_fee_money_currency_codeAdapter = EnumColumnAdapter<CurrencyCode>(),
          buyer_supplied_money_currency_codeAdapter = EnumColumnAdapter<CurrencyCode>(),
          change_back_money_currency_codeAdapter = EnumColumnAdapter<CurrencyCode>(),
          source_fee_money_currency_codeAdapter = EnumColumnAdapter<CurrencyCode>(),
          statusAdapter = EnumColumnAdapter<Payment.OfflineStatus>(),
          card_brandAdapter = EnumColumnAdapter<Card.Brand>(),
          card_co_brandAdapter = EnumColumnAdapter<Card.CoBrand>(),
          entry_methodAdapter = EnumColumnAdapter<CardPaymentDetails.EntryMethod>(),
          payment_payloadAdapter = StoreAndForwardV2PaymentAdapter,
          uploaded_atAdapter = LocalDateTimeColumnAdapter
      )
  )

  /**
   * Each read returns the delegate's queries object, so statements run on the same driver as the
   * transactions below.
   */
  override val offlinePaymentsQueries: OfflinePaymentsQueries
    get() = delegate.offlinePaymentsQueries

  /**
   * With noEnclosing set to true, SQLDelight throws if this is called inside an open transaction.
   * An exception thrown from body rolls the transaction back.
   */
  override fun transaction(
    noEnclosing: Boolean,
    body: TransactionWithoutReturn.() -> Unit
  ) {
    delegate.transaction(noEnclosing, body)
  }

  /**
   * The body's return value is passed back to the caller unchanged after the transaction commits.
   */
  override fun <R> transactionWithResult(
    noEnclosing: Boolean,
    bodyWithReturn: TransactionWithReturn<R>.() -> R
  ): R {
    return delegate.transactionWithResult(noEnclosing, bodyWithReturn)
  }
}
