/*
 * Fills four parameters of the prepared statement from a GetPaymentsQuery, and the shared
 * OfflinePaymentsQueries supplies the status adapter.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.db.SqlPreparedStatement

/**
 * Binds the status, location filter, location id and row limit of [OfflinePaymentsQueries.GetPaymentsQuery].
 */
internal class GetPaymentsQueryExecute1(
    private val queries: OfflinePaymentsQueries,
    private val query: OfflinePaymentsQueries.GetPaymentsQuery<*>
) : Function1<SqlPreparedStatement, Unit> {
            override fun invoke(statement: SqlPreparedStatement) {
                // Status is bound as text, so it is first encoded through the same statusAdapter
                // that GetAllPayments1 uses to decode column 25.
                statement.bindString(0,
            queries.offline_paymentsAdapter.statusAdapter.encode(query.status))
                statement.bindBoolean(1, query.shouldFilterByLocationId)
                statement.bindString(2, query.location_id)
                statement.bindLong(3, query.numOfRows)
            }

}
