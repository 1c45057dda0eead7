package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment
import org.threeten.bp.LocalDateTime
import unnamed.ColumnAdapter
import unnamed.EnumAdapter
import unnamed.SqliteDriver
import unnamed.TransactionWithoutResult
import unnamed.TransactionWithResult
import javax.inject.Inject

/**
 * Wraps the generated database so every column with a non-primitive type is read and written
 * through the adapters set up below; all other calls pass straight through.
 */
public class RealOfflinePaymentsDatabase @Inject constructor(
  private val sqliteDriver: SqliteDriver
) : OfflinePaymentsDatabase {

  public companion object {
    /**
     * Stores a LocalDateTime as its ISO-8601 text, with no zone or offset, so values are read back
     * exactly as written. toString drops zero seconds ("2020-01-01T10:15"), and parse accepts that
     * form.
     */
    public object LocalDateTimeColumnAdapter : ColumnAdapter<LocalDateTime, String> {
      override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue)

      override fun encode(value: LocalDateTime): String = value.toString()
    }

    /**
     * Stores the whole store-and-forward payment as its encoded proto bytes. Bytes that do not
     * decode as this message make decode throw when the row is read.
     */
    public object StoreAndForwardV2PaymentAdapter :
      ColumnAdapter<StoreAndForwardV2Payment, ByteArray> {
      override fun decode(databaseValue: ByteArray): StoreAndForwardV2Payment {
        return StoreAndForwardV2Payment.ADAPTER.decode(databaseValue)
      }

      override fun encode(value: StoreAndForwardV2Payment): ByteArray {
        return StoreAndForwardV2Payment.ADAPTER.encode(value)
      }
    }
  }

  /**
   * Every adapter must match the column it is passed for. Changing an enum's constants can leave
   * stored rows that no longer map back to a value.
   */
  private val delegate = OfflinePaymentsDatabase(
      driver = sqliteDriver,
      Offline_payments.Adapter(
          created_atAdapter = LocalDateTimeColumnAdapter,
          last_attemptAdapter = LocalDateTimeColumnAdapter,
          tender_request_currency_codeAdapter = EnumAdapter(CurrencyCode.values()),
          requested_currency_codeAdapter = EnumAdapter(CurrencyCode.values()),
          amount_requestedAdapter = EnumAdapter(CurrencyCode.values()),
          tender_collected_currency_codeAdapter = EnumAdapter(CurrencyCode.values()),
          amount_collectedAdapter = EnumAdapter(CurrencyCode.values()),
          tender_card_presence_btd_currency_codeAdapter = EnumAdapter(CurrencyCode.values()),
          amount_card_presence_declined_amountAdapter = EnumAdapter(CurrencyCode.values()),
          offline_statusAdapter = EnumAdapter(Payment.OfflineStatus.values()),
          card_brandAdapter = EnumAdapter(Card.Brand.values()),
          card_co_brandAdapter = EnumAdapter(Card.CoBrand.values()),
          card_entry_methodAdapter = EnumAdapter(CardPaymentDetails.EntryMethod.values()),
          store_and_forward_payment_protoAdapter = StoreAndForwardV2PaymentAdapter,
          updated_atAdapter = LocalDateTimeColumnAdapter
      )
  )

  override fun getOfflinePaymentsQueries(): OfflinePaymentsQueries {
    return delegate.getOfflinePaymentsQueries()
  }

  /**
   * Passes noEnclosing and the body on unchanged, so nesting rules and rollback come from the
   * delegate.
   */
  override fun transaction(
    noEnclosing: Boolean,
    body: TransactionWithoutResult.() -> Unit
  ) {
    delegate.transaction(noEnclosing, body)
  }

  override fun <R> transactionWithResult(
    noEnclosing: Boolean,
    bodyWithReturn: TransactionWithResult.() -> R
  ): R {
    return delegate.transactionWithResult(noEnclosing, bodyWithReturn)
  }
}
