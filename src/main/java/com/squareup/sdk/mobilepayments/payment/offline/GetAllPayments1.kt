/*
 * Turns one row of an offline payments query result into a mapped value by reading all 43 columns,
 * positions 0 through 42, in a fixed order and passing them as one argument list to the supplied
 * mapper. The adapters that decode currency codes, dates, status, card fields and the payload all
 * come from the shared OfflinePaymentsQueries, so the decoded values depend on the adapters that
 * object holds.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import kotlin.jvm.functions.FunctionN
import app.cash.sqldelight.db.SqlCursor
import unnamed.Strings

/**
 * Reads the 43 columns of an offline payment row and hands them to the mapper.
 */
internal class GetAllPayments1(
    private val mapper: FunctionN<Any?>,
    private val queries: OfflinePaymentsQueries
) : Function1<SqlCursor, Any?> {
            /**
             * Every read uses a fixed column index, so the select list must keep this column
             * order, and the mapper gets the values in the same positions that
             * GetAllPayments2.invoke casts them to, e.g. index 4 is the amount as a Long and index
             * 5 its currency code.
             */
            override fun invoke(cursor: SqlCursor): Any? {
                val mapper = mapper
                cursor as SqlCursor
                // Columns read with !! (0, 4, 6, 8, 10, 12, 15 and 36 to 39) throw
                // NullPointerException on a null cell. The rest may pass null, and adapters behind
                // ?.let run only on non-null values, so a null card brand at 26 reaches the mapper
                // as null. Column 35 is read as bytes before it is decoded.
                return mapper(
                                    cursor.getString(0)!!,
                cursor.getString(1),
                Strings.readAdapted(cursor, 2, queries.offline_paymentsAdapter.created_atAdapter),
                Strings.readAdapted(cursor, 3, queries.offline_paymentsAdapter.updated_atAdapter),
                cursor.getLong(4)!!,
                Strings.readAdapted(cursor, 5, queries.offline_paymentsAdapter.amount_money_currency_codeAdapter),
                cursor.getLong(6)!!,
                Strings.readAdapted(cursor, 7, queries.offline_paymentsAdapter.tip_money_currency_codeAdapter),
                cursor.getLong(8)!!,
                Strings.readAdapted(cursor, 9, queries.offline_paymentsAdapter.unused_total_money_currency_codeAdapter),
                cursor.getLong(10)!!,
                Strings.readAdapted(cursor, 11, queries.offline_paymentsAdapter.app_fee_money_currency_codeAdapter),
                cursor.getString(12)!!,
                cursor.getString(13),
                cursor.getString(14),
                cursor.getString(15)!!,
                cursor.getLong(16),
                cursor.getString(17)?.let { queries.offline_paymentsAdapter.buyer_supplied_money_currency_codeAdapter.decode(it) },
                cursor.getLong(18),
                cursor.getString(19)?.let { queries.offline_paymentsAdapter.change_back_money_currency_codeAdapter.decode(it) },
                cursor.getString(20),
                cursor.getString(21),
                cursor.getString(22),
                cursor.getLong(23),
                cursor.getString(24)?.let { queries.offline_paymentsAdapter.source_fee_money_currency_codeAdapter.decode(it) },
                Strings.readAdapted(cursor, 25, queries.offline_paymentsAdapter.statusAdapter),
                cursor.getString(26)?.let { queries.offline_paymentsAdapter.card_brandAdapter.decode(it) },
                cursor.getString(27)?.let { queries.offline_paymentsAdapter.card_co_brandAdapter.decode(it) },
                cursor.getString(28),
                cursor.getLong(29),
                cursor.getLong(30),
                cursor.getString(31),
                cursor.getString(32),
                cursor.getString(33),
                cursor.getString(34)?.let { queries.offline_paymentsAdapter.entry_methodAdapter.decode(it) },
                cursor.getBytes(35)?.let { queries.offline_paymentsAdapter.payment_payloadAdapter.decode(it) },
                cursor.getString(36)!!,
                cursor.getString(37)!!,
                cursor.getString(38)!!,
                cursor.getString(39)!!,
                cursor.getString(40)?.let { queries.offline_paymentsAdapter.uploaded_atAdapter.decode(it) },
                cursor.getString(41),
                cursor.getString(42)
                                )
            }

}
