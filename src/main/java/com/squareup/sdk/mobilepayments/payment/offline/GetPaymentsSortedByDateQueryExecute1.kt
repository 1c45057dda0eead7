/*
 * Fills four parameters of the prepared statement from a GetPaymentsSortedByDateQuery, using the
 * same order and types as GetPaymentsQueryExecute1.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the status, location filter, location id and row limit of
 * [OfflinePaymentsQueries.GetPaymentsSortedByDateQuery].
 */
internal class GetPaymentsSortedByDateQueryExecute1(
    private val queries: OfflinePaymentsQueries,
    private val query: OfflinePaymentsQueries.GetPaymentsSortedByDateQuery<*>
) : Function1<SqlPreparedStatement, Unit> {
            override fun invoke(statement: SqlPreparedStatement) {
                // Indexes 0 to 3 must follow the statement's placeholder order: the encoded
                // status, the filter flag as a boolean, the location id, and then the row limit as
                // a long.
                statement.bindString(0,
            queries.offline_paymentsAdapter.statusAdapter.encode(query.status))
                statement.bindBoolean(1, query.shouldFilterByLocationId)
                statement.bindString(2, query.location_id)
                statement.bindLong(3, query.numOfRows)
            }

}
