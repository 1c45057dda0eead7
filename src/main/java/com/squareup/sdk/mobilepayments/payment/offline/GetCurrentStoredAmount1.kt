package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlCursor

/**
 * Reads the stored amount column and hands it to the mapper.
 */
internal class GetCurrentStoredAmount1(
    private val mapper: (Long?) -> Any?
) : Function1<SqlCursor, Any?> {
            override fun invoke(cursor: SqlCursor): Any? {
                cursor as SqlCursor
                // Column 0 is read as a nullable long with no !!, so a null reaches the mapper
                // unchanged.
                return mapper(
                                    cursor.getLong(0)
                                )
            }

}
