/*
 * Sets only index 0 of the prepared statement, filling it with the location id carried by a
 * GetCurrentStoredAmountQuery.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the location id of [OfflinePaymentsQueries.GetCurrentStoredAmountQuery].
 */
internal class GetCurrentStoredAmountQueryExecute1(
    private val query: OfflinePaymentsQueries.GetCurrentStoredAmountQuery<*>
) : Function1<SqlPreparedStatement, Unit> {
            override fun invoke(statement: SqlPreparedStatement) {
                statement.bindString(0, query.location_id)
            }

}
